/*
 * Turns a device state into an ordered list of status icons, with the device capabilities deciding
 * which icons may appear. buildStatusIcons first adds engine-related icons for non-standard engine
 * types. It then walks the capability's additional status ids in order, reading one signal per id
 * and skipping it when the signal has that id's excluded value. Otherwise it maps the signal's
 * enum ordinal to an IconStateItem value state and a drawable. The context supplies the drawables
 * and the medium icon size, and deviceProfile is read on every call, so reassigning it changes the
 * next build. A missing drawable or an unhandled enum ordinal throws rather than being skipped, so
 * one bad entry fails the whole build.
 */
package app.alarm.status;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import ru.talrolor.domain.model.MeasurementUnits;
import app.device.config.DeviceCapabilities;
import app.device.config.EngineType;
import app.device.status.DeviceState;
import car.signal.state.AlarmLevel;
import car.signal.state.AlarmMode;
import car.signal.state.ArmingMode;
import car.signal.state.BrakeAlarmMode;
import car.signal.state.ChildLockState;
import car.signal.state.EvState;
import car.signal.state.HornMode;
import car.signal.state.LightsAlarmMode;
import car.signal.state.SeatAlarmMode;
import car.signal.state.WarningSignalMode;
import car.signal.state.ZoneMode;
import car.signal.state.ZoneWarningMode;
import app.list.model.ListItem;
import app.model.state.IconStateItem;
import org.device.state.ext.DeviceStateExtKt;
import app.util.support.AppUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

public final class StatusIconMapper {
    /**
     * Used only for drawable lookups and for resolving the icon size, so it must stay valid for as
     * long as buildStatusIcons may be called.
     */
    public final Context context;
    /**
     * Not final: buildStatusIcons reads engineType and additionalStatusIdList from whatever value
     * is set at call time, so replacing it after construction changes later results without
     * rebuilding the mapper.
     */
    public DeviceCapabilities deviceProfile;
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#");
    public final DecimalFormat decimalFormatAlt = new DecimalFormat("#.#");
    public MeasurementUnits settings = MeasurementUnits.DEFAULT;
    public final String timeFormat = "%02d:%02d";

    public StatusIconMapper(Context context, DeviceCapabilities deviceCapabilities) {
        this.context = context;
        this.deviceProfile = deviceCapabilities;
        // created but never kept
        new DecimalFormat("#.###");
    }

    /**
     * Builds a new list on each call, in a fixed order: the ready icon, then the charging icon,
     * then one icon per recognised entry of additionalStatusIdList, in list order. Ids outside
     * 100–110 add nothing, and a repeated id adds its icon again. An empty id list with a standard
     * engine yields an empty list. Every item is sized with icon_size_medium and tagged with its
     * id, except that the ready and charging icons both carry 120.
     */
    public final List<ListItem> buildStatusIcons(DeviceState deviceState) {
        ArrayList<ListItem> arrayList = new ArrayList<>();
        // Both engine icons are considered only when the engine type is not STANDARD, so a
        // standard-engine profile never gets the ready or charging icon, whatever the signal says.
        if (this.deviceProfile.engineType != EngineType.STANDARD) {
            // The ready icon depends solely on engineStatus.canDrive(), and when shown it is
            // always in the ENABLE state.
            if (deviceState.getSignalState().engineState.engineStatus.canDrive()) {
                IconStateItem.ValueState valueState = IconStateItem.ValueState.ENABLE;
                Drawable drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_ready);
                // A null drawable is treated as a fatal resource error. The exception stops the
                // whole build instead of leaving this icon out.
                if (drawable != null) {
                    arrayList.add(new IconStateItem(120, valueState, drawable, AppUtils.getDimensionPixelSize2(this.context, R.dimen.icon_size_medium)));
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            }
            // All three conditions must hold: an electric engine type, an EV state that hasState
            // accepts, and a charging state other than DISCONNECTED. If any one fails, no charging
            // icon is added, even when the vehicle is plugged in.
            if (DeviceStateExtKt.isElectric(this.deviceProfile.engineType) && DeviceStateExtKt.hasState(deviceState.getSignalState().evState) && deviceState.getSignalState().evState.chargingState != EvState.ChargingState.DISCONNECTED) {
                IconStateItem.ValueState valueState2 = IconStateItem.ValueState.ENABLE;
                Drawable drawable2 = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_charge_connect);
                if (drawable2 != null) {
                    arrayList.add(new IconStateItem(120, valueState2, drawable2, AppUtils.getDimensionPixelSize2(this.context, R.dimen.icon_size_medium)));
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            }
        }
        // The profile's list drives both which icons appear and their order. For example, [110,
        // 100] yields the tilt icon before the ignition icon.
        for (int i : this.deviceProfile.additionalStatusIdList) {
            // There is no default branch, so an id this switch does not handle is ignored silently
            // rather than rejected.
            switch (i) {
                case 100: {
                    SeatAlarmMode seatAlarmMode = deviceState.getSignalState().ignitionStatus;
                    // The icon is hidden only when the signal equals DISABLE; every other value
                    // produces an icon.
                    if (seatAlarmMode != SeatAlarmMode.DISABLE) {
                        int ordinal = seatAlarmMode.ordinal();
                        IconStateItem.ValueState valueState;
                        // Ordinals map 0 to DISABLE, 1 to ENABLE and 2 to ATTENTION. Any higher
                        // ordinal throws NoWhenBranchMatchedException, so adding a constant to
                        // SeatAlarmMode requires extending this chain.
                        if (ordinal == 0) {
                            valueState = IconStateItem.ValueState.DISABLE;
                        } else if (ordinal == 1) {
                            valueState = IconStateItem.ValueState.ENABLE;
                        } else if (ordinal == 2) {
                            valueState = IconStateItem.ValueState.ATTENTION;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        Drawable drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_ignition);
                        if (drawable != null) {
                            arrayList.add(new IconStateItem(100, valueState, drawable, AppUtils.getDimensionPixelSize2(this.context, R.dimen.icon_size_medium)));
                        } else {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                    }
                    break;
                }
                case 101: {
                    ChildLockState childLockState = deviceState.getSignalState().preHeater;
                    // Unlike the other ids, this one adds an icon only when the state equals
                    // ENABLE, not whenever it differs from a disabled value.
                    if (childLockState == ChildLockState.ENABLE) {
                        int ordinal = childLockState.ordinal();
                        IconStateItem.ValueState valueState;
                        // The ordinal chain handles 0 and 1 only; a third ChildLockState constant
                        // would throw here.
                        if (ordinal == 0) {
                            valueState = IconStateItem.ValueState.DISABLE;
                        } else if (ordinal == 1) {
                            valueState = IconStateItem.ValueState.ENABLE;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        Drawable drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_heater);
                        if (drawable != null) {
                            arrayList.add(new IconStateItem(101, valueState, drawable, AppUtils.getDimensionPixelSize2(this.context, R.dimen.icon_size_medium)));
                        } else {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                    }
                    break;
                }
                case 102: {
                    AlarmMode alarmMode = deviceState.getSignalState().brakeStatus;
                    // This id is hidden when the signal equals AlarmMode.DISABLE. Its ordinal
                    // mapping matches the ignition case: 0 DISABLE, 1 ENABLE, 2 ATTENTION, and
                    // anything else throws.
                    if (alarmMode != AlarmMode.DISABLE) {
                        int ordinal = alarmMode.ordinal();
                        IconStateItem.ValueState valueState;
                        if (ordinal == 0) {
                            valueState = IconStateItem.ValueState.DISABLE;
                        } else if (ordinal == 1) {
                            valueState = IconStateItem.ValueState.ENABLE;
                        } else if (ordinal == 2) {
                            valueState = IconStateItem.ValueState.ATTENTION;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        Drawable drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_brake);
                        if (drawable != null) {
                            arrayList.add(new IconStateItem(102, valueState, drawable, AppUtils.getDimensionPixelSize2(this.context, R.dimen.icon_size_medium)));
                        } else {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                    }
                    break;
                }
                case 103: {
                    BrakeAlarmMode brakeAlarmMode = deviceState.getSignalState().handBrakeStatus;
                    // This id is hidden when the signal equals BrakeAlarmMode.DISABLE, and
                    // ordinals 0–2 map as in the brake case. It uses the v2 hand-brake drawable.
                    if (brakeAlarmMode != BrakeAlarmMode.DISABLE) {
                        int ordinal = brakeAlarmMode.ordinal();
                        IconStateItem.ValueState valueState;
                        if (ordinal == 0) {
                            valueState = IconStateItem.ValueState.DISABLE;
                        } else if (ordinal == 1) {
                            valueState = IconStateItem.ValueState.ENABLE;
                        } else if (ordinal == 2) {
                            valueState = IconStateItem.ValueState.ATTENTION;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        Drawable drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_hand_brake_v2);
                        if (drawable != null) {
                            arrayList.add(new IconStateItem(103, valueState, drawable, AppUtils.getDimensionPixelSize2(this.context, R.dimen.icon_size_medium)));
                        } else {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                    }
                    break;
                }
                case 104: {
                    LightsAlarmMode lightsAlarmMode = deviceState.getSignalState().parkingStatus;
                    // This id is hidden when the signal equals LightsAlarmMode.DISABLE; the
                    // ordinals map as for the brake signals.
                    if (lightsAlarmMode != LightsAlarmMode.DISABLE) {
                        int ordinal = lightsAlarmMode.ordinal();
                        IconStateItem.ValueState valueState;
                        if (ordinal == 0) {
                            valueState = IconStateItem.ValueState.DISABLE;
                        } else if (ordinal == 1) {
                            valueState = IconStateItem.ValueState.ENABLE;
                        } else if (ordinal == 2) {
                            valueState = IconStateItem.ValueState.ATTENTION;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        Drawable drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_parking);
                        if (drawable != null) {
                            arrayList.add(new IconStateItem(104, valueState, drawable, AppUtils.getDimensionPixelSize2(this.context, R.dimen.icon_size_medium)));
                        } else {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                    }
                    break;
                }
                case 105: {
                    WarningSignalMode warningSignalMode = deviceState.getSignalState().sirenSignalStatus;
                    // The siren is hidden when the signal equals OFF. Its mapping differs from the
                    // other three-value signals: ordinal 1 gives ATTENTION and ordinal 2 gives
                    // ENABLE, so the order of WarningSignalMode constants must not be changed
                    // without updating this chain.
                    if (warningSignalMode != WarningSignalMode.OFF) {
                        int ordinal = warningSignalMode.ordinal();
                        IconStateItem.ValueState valueState;
                        if (ordinal == 0) {
                            valueState = IconStateItem.ValueState.DISABLE;
                        } else if (ordinal == 1) {
                            valueState = IconStateItem.ValueState.ATTENTION;
                        } else if (ordinal == 2) {
                            valueState = IconStateItem.ValueState.ENABLE;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        Drawable drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_siren);
                        if (drawable != null) {
                            arrayList.add(new IconStateItem(105, valueState, drawable, AppUtils.getDimensionPixelSize2(this.context, R.dimen.icon_size_medium)));
                        } else {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                    }
                    break;
                }
                case 106: {
                    ArmingMode armingMode = deviceState.getSignalState().handsFreeStatus;
                    // The icon is hidden when the signal equals OFF. The value state and the
                    // drawable are chosen by two separate ordinal chains, and both must cover the
                    // same four ordinals.
                    if (armingMode != ArmingMode.OFF) {
                        int ordinal = armingMode.ordinal();
                        IconStateItem.ValueState valueState;
                        // Ordinals 1, 2 and 3 all give ENABLE, so only the drawable tells those
                        // states apart.
                        if (ordinal == 0) {
                            valueState = IconStateItem.ValueState.DISABLE;
                        } else if (ordinal == 1) {
                            valueState = IconStateItem.ValueState.ENABLE;
                        } else if (ordinal == 2) {
                            valueState = IconStateItem.ValueState.ENABLE;
                        } else if (ordinal == 3) {
                            valueState = IconStateItem.ValueState.ENABLE;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        int drawableOrdinal = deviceState.getSignalState().handsFreeStatus.ordinal();
                        Drawable drawable;
                        // The drawable follows the ordinal: 0 uses the empty-state image, 1 uses
                        // "out", 2 uses "in" and 3 uses "in_out". For example, ordinal 2 gives an
                        // ENABLE icon drawn with ic_state_hands_free_in.
                        if (drawableOrdinal == 0) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_empty_state);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else if (drawableOrdinal == 1) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_hands_free_out);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else if (drawableOrdinal == 2) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_hands_free_in);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else if (drawableOrdinal == 3) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_hands_free_in_out);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        arrayList.add(new IconStateItem(106, valueState, drawable, AppUtils.getDimensionPixelSize2(this.context, R.dimen.icon_size_medium)));
                    }
                    break;
                }
                case 107: {
                    ZoneMode zoneMode = deviceState.getSignalState().additionalSensorStatus;
                    // This is a six-value signal. It is hidden when it equals DISABLE, and
                    // otherwise both the state and the drawable are derived from its ordinal.
                    if (zoneMode != ZoneMode.DISABLE) {
                        IconStateItem.ValueState valueState;
                        // Ordinals 1 and 4 give ATTENTION, ordinals 2, 3 and 5 give ENABLE, and 0
                        // gives DISABLE. Any ordinal above 5 throws.
                        switch (zoneMode.ordinal()) {
                            case 0:
                                valueState = IconStateItem.ValueState.DISABLE;
                                break;
                            case 1:
                            case 4:
                                valueState = IconStateItem.ValueState.ATTENTION;
                                break;
                            case 2:
                            case 3:
                            case 5:
                                valueState = IconStateItem.ValueState.ENABLE;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        int drawableOrdinal = deviceState.getSignalState().additionalSensorStatus.ordinal();
                        Drawable drawable;
                        // The drawable depends on the ordinal: 0 uses the empty state, 1 and 3 use
                        // the main-zone sensor, 2 uses the main-zone disabled image, 4 uses the
                        // warning-zone image and 5 uses the warning-zone disabled image. For
                        // example, ordinal 4 yields an ATTENTION icon with
                        // ic_warning_zone_additional_sensor.
                        if (drawableOrdinal == 0) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_empty_state);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else if (drawableOrdinal == 1) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_main_zone_additional_sensor);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else if (drawableOrdinal == 2) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_main_zone_additional_sensor_disabled);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else if (drawableOrdinal == 3) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_main_zone_additional_sensor);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else if (drawableOrdinal == 4) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_warning_zone_additional_sensor);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else if (drawableOrdinal == 5) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_warning_zone_additional_sensor_disabled);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        arrayList.add(new IconStateItem(107, valueState, drawable, AppUtils.getDimensionPixelSize2(this.context, R.dimen.icon_size_medium)));
                    }
                    break;
                }
                case 108: {
                    ZoneWarningMode zoneWarningMode = deviceState.getSignalState().shockSensorStatus;
                    // This is a five-value signal and is hidden when it equals DISABLE. Ordinals 1
                    // and 3 give ATTENTION, ordinals 2 and 4 give ENABLE, and 0 gives DISABLE.
                    if (zoneWarningMode != ZoneWarningMode.DISABLE) {
                        int ordinal = zoneWarningMode.ordinal();
                        IconStateItem.ValueState valueState;
                        if (ordinal == 0) {
                            valueState = IconStateItem.ValueState.DISABLE;
                        } else if (ordinal == 1) {
                            valueState = IconStateItem.ValueState.ATTENTION;
                        } else if (ordinal == 2) {
                            valueState = IconStateItem.ValueState.ENABLE;
                        } else if (ordinal == 3) {
                            valueState = IconStateItem.ValueState.ATTENTION;
                        } else if (ordinal == 4) {
                            valueState = IconStateItem.ValueState.ENABLE;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        int drawableOrdinal = deviceState.getSignalState().shockSensorStatus.ordinal();
                        Drawable drawable;
                        // Odd ordinals use the "active" image and even non-zero ordinals use the
                        // "disabled" image: 1 and 2 are main-zone, 3 and 4 are warning-zone. For
                        // example, ordinal 3 gives an ATTENTION icon with
                        // ic_warning_zone_shork_sensor.
                        if (drawableOrdinal == 0) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_state_empty_state);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else if (drawableOrdinal == 1) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_main_zone_shork_sensor);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else if (drawableOrdinal == 2) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_main_zone_shork_sensor_disabled);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else if (drawableOrdinal == 3) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_warning_zone_shork_sensor);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else if (drawableOrdinal == 4) {
                            drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_warning_zone_shork_sensor_disabled);
                            if (drawable == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        arrayList.add(new IconStateItem(108, valueState, drawable, AppUtils.getDimensionPixelSize2(this.context, R.dimen.icon_size_medium)));
                    }
                    break;
                }
                case 109: {
                    HornMode hornMode = deviceState.getSignalState().movementSensor;
                    // This signal is hidden when it equals HornMode.DISABLE. Its ordinals 0–2 map
                    // to DISABLE, ENABLE and ATTENTION, the same as the brake signals.
                    if (hornMode != HornMode.DISABLE) {
                        int ordinal = hornMode.ordinal();
                        IconStateItem.ValueState valueState;
                        if (ordinal == 0) {
                            valueState = IconStateItem.ValueState.DISABLE;
                        } else if (ordinal == 1) {
                            valueState = IconStateItem.ValueState.ENABLE;
                        } else if (ordinal == 2) {
                            valueState = IconStateItem.ValueState.ATTENTION;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        Drawable drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_move_sensor);
                        if (drawable != null) {
                            arrayList.add(new IconStateItem(109, valueState, drawable, AppUtils.getDimensionPixelSize2(this.context, R.dimen.icon_size_medium)));
                        } else {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                    }
                    break;
                }
                case 110: {
                    AlarmLevel alarmLevel = deviceState.getSignalState().tiltSensorStatus;
                    // This signal is hidden when it equals AlarmLevel.DISABLE and uses the same
                    // three-ordinal mapping; a fourth constant would throw.
                    if (alarmLevel != AlarmLevel.DISABLE) {
                        int ordinal = alarmLevel.ordinal();
                        IconStateItem.ValueState valueState;
                        if (ordinal == 0) {
                            valueState = IconStateItem.ValueState.DISABLE;
                        } else if (ordinal == 1) {
                            valueState = IconStateItem.ValueState.ENABLE;
                        } else if (ordinal == 2) {
                            valueState = IconStateItem.ValueState.ATTENTION;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        Drawable drawable = AppCompatResources.getDrawable(this.context, R.drawable.ic_tilt_sensor);
                        if (drawable != null) {
                            arrayList.add(new IconStateItem(110, valueState, drawable, AppUtils.getDimensionPixelSize2(this.context, R.dimen.icon_size_medium)));
                        } else {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                    }
                    break;
                }
            }
        }
        // Returns the list built in this call, which is not shared with the mapper, so the caller
        // may modify it freely.
        return arrayList;
    }
}

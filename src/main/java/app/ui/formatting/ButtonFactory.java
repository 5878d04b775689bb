/*
 * Builds the command-button models for control screens from arrays of button ids. It uses
 * ControlButtonFactory for each id's name, drawable and final id, and the Context for strings,
 * drawables and screen metrics. createButtons first rewrites each requested id according to the
 * alarm, autostart, preheater, service-mode and tracking state and the available connection types.
 * It then drops ids that do not apply, builds progress items and may insert one extra item.
 * createDetailButtons and createCompactButtons map ids straight to notice items and icon items
 * without consulting device state.
 */
package app.ui.formatting;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import app.control.ControlButtonFactory;
import app.control.ControlButtonViewModel;
import app.device.config.ConnectionType;
import app.device.config.EngineType;
import app.device.status.DeviceState;
import app.list.model.ListItem;
import app.model.command.CommandItem;
import app.model.command.IconCommandItem;
import app.model.command.ProgressCommandItem;
import app.model.notice.NoticeItem;
import car.signal.state.AlarmArmState;
import car.signal.state.AutostartState;
import car.signal.state.ChildLockState;
import car.signal.state.RainSensorState;
import car.signal.state.SignalState;
import car.signal.state.StartStopState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import ru.melritra.pandoraevo.R;

public final class ButtonFactory {

    /**
     * Used for orientation, display metrics, strings and drawable loading. Each build method reads
     * these fresh, so sizes follow the current configuration.
     */
    public final Context context;

    /**
     * Icon size is button size divided by this value. For example, a 216 px button gets a
     * (int)(216 / 1.5) = 144 px icon.
     */
    public final float iconDivisor;

    /**
     * createButtons scales the display width by portraitRatio in portrait and the display height
     * by landscapeRatio in landscape. For example, a width of 1080 gives 216 px and a height of
     * 1080 gives 154 px.
     */
    public final float portraitRatio;    // 1/5
    public final float landscapeRatio; // 1/7

    /**
     * createCompactButtons swaps the fractions: the landscape height is scaled by the larger one
     * and the portrait width by the smaller one. For example, a portrait width of 1080 gives 154
     * px.
     */
    public final float landscapeRatioAlt;   // 1/5
    public final float portraitRatioAlt; // 1/7

    public ButtonFactory(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        iconDivisor = 1.5f;
        portraitRatio = 0.2f;
        landscapeRatio = 0.14285715f;
        landscapeRatioAlt = 0.2f;
        portraitRatioAlt = 0.14285715f;
    }

    // Loads a drawable resource, failing when it is missing
    private Drawable drawableForIntId(int drawableId) {
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        // A missing drawable aborts the whole build with IllegalArgumentException rather than
        // producing a button without an icon.
        if (drawable == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return drawable;
    }

    /**
     * Returns the state-adjusted progress buttons in the order of buttonsIds. deviceState may be
     * null, and the state-dependent ids then fall back as traced below.
     */
    public final List<CommandItem> createButtons(
        int[] buttonsIds,
        List<? extends ConnectionType> availableConnectionTypes,
        EngineType engineType,
        DeviceState deviceState
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonsIds, "buttonsIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableConnectionTypes, "availableConnectionTypes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engineType, "engineType");
        // Computed once and shared by every item built in this call, including the 172 item and
        // the inserted 121 item.
        final int buttonSize;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int height = context.getResources().getDisplayMetrics().heightPixels;
            buttonSize = (int) (height * landscapeRatio);
        } else {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            buttonSize = (int) (width * portraitRatio);
        }

        // With no deviceState, signalState is null and each field read below yields null, or false
        // for tracking.
        SignalState signalState = deviceState != null ? deviceState.getSignalState() : null;

        // When programMode is ENABLE, the requested ids are ignored entirely. The result is just
        // button 172, or an empty list if ControlButtonFactory has no model for it.
        if ((signalState != null ? signalState.programMode : null) == RainSensorState.ENABLE) {
            ControlButtonViewModel protectionButton = ControlButtonFactory.instance.createButton(172, engineType);
            if (protectionButton == null) {
                return Collections.emptyList();
            }
            // Both drawable arguments are loaded from the same drawable id.
            return kotlin.collections.CollectionsKt.listOf(
                new ProgressCommandItem(
                    protectionButton.buttonId, context.getString(protectionButton.nameStringId),
                    buttonSize, drawableForIntId(protectionButton.drawableId),
                    (int) (buttonSize / iconDivisor),
                    drawableForIntId(protectionButton.drawableId)
                ));
        }

        // Each requested id is mapped to the id actually shown, or to null when it does not apply.
        // Nulls are removed afterwards, so the output keeps the input order minus the dropped ids.
        List<Integer> mappedIds = new ArrayList<>(buttonsIds.length);
        for (int buttonId : buttonsIds) {
            Integer id;
            // Id 10 becomes 101 when ARMED with NETWORK available and 111 when ACTIVE_ARMED with
            // NETWORK. It stays 10 when DISARMED whatever the connections. Otherwise it is
            // dropped, including when the status is unknown or the alarm is armed without NETWORK.
            if (buttonId == 10) {
                AlarmArmState securityStatus = signalState != null ? signalState.securityStatus : null;
                if (securityStatus == AlarmArmState.ARMED &&
                        availableConnectionTypes.contains(ConnectionType.NETWORK)) {
                    id = 101;
                } else if (securityStatus == AlarmArmState.ACTIVE_ARMED &&
                        availableConnectionTypes.contains(ConnectionType.NETWORK)) {
                    id = 111;
                } else if (securityStatus == AlarmArmState.DISARMED) {
                    id = 10;
                } else {
                    id = null;
                }
            } else if (buttonId == 11) {
                AlarmArmState securityStatus = signalState != null ? signalState.securityStatus : null;
                // Id 11 is dropped only when DISARMED, so an unknown (null) security status still
                // keeps it.
                id = securityStatus != AlarmArmState.DISARMED ? Integer.valueOf(11) : null;
            } else if (buttonId == 12) {
                AlarmArmState securityStatus = signalState != null ? signalState.securityStatus : null;
                AutostartState autostartState = signalState != null ? signalState.autostartState : null;
                AutostartState.AutostartStatus autostartStatus =
                        autostartState != null ? autostartState.autostartStatus : null;
                // ENGINE_STARTED wins over the security status: 12 becomes 123 even when disarmed.
                // Otherwise it becomes 120 only while ARMED or ACTIVE_ARMED, and it is dropped
                // when disarmed or unknown.
                if (autostartStatus == AutostartState.AutostartStatus.ENGINE_STARTED) {
                    id = 123;
                } else if ((securityStatus == AlarmArmState.ARMED ||
                        securityStatus == AlarmArmState.ACTIVE_ARMED) &&
                        autostartStatus != AutostartState.AutostartStatus.ENGINE_STARTED) {
                    id = 120;
                } else {
                    id = null;
                }
            } else if (buttonId == 14) {
                // Конфликты подогрев печки включен/выключен
                ChildLockState preHeater = signalState != null ? signalState.preHeater : null;
                // Anything but ENABLE, including a null state, yields 140.
                id = preHeater == ChildLockState.ENABLE ? 141 : 140;
            } else if (buttonId == 18) {
                // Конфликты сервисный режим включен/выключен
                StartStopState serviceMode = signalState != null ? signalState.serviceMode : null;
                // As with 14, a null service mode yields 180.
                id = serviceMode == StartStopState.ENABLE ? 181 : 180;
            } else if (buttonId == 19) {
                // A null signal state counts as not tracking.
                boolean tracking = signalState != null && signalState.tracking;
                // Without NETWORK, 19 is dropped whatever the tracking flag. With NETWORK it
                // becomes 191 when tracking and 190 when not.
                if (availableConnectionTypes.contains(ConnectionType.NETWORK) && tracking) {
                    id = 191;
                } else if (availableConnectionTypes.contains(ConnectionType.NETWORK) && !tracking) {
                    id = 190;
                } else {
                    id = null;
                }
            } else if (buttonId == 20 || buttonId == 21 || buttonId == 22 || buttonId == 221
                    || buttonId == 222 || buttonId == 223 || buttonId == 23 || buttonId == 24
                    || buttonId == 25) {
                // Эти кнопки доступны только при наличии сетевого подключения
                id = availableConnectionTypes.contains(ConnectionType.NETWORK) ? Integer.valueOf(buttonId) : null;
            } else {
                // Ids not handled above pass through unchanged, whatever the state or connections.
                id = buttonId;
            }
            mappedIds.add(id);
        }
        List<Integer> tempIds = kotlin.collections.CollectionsKt.filterNotNull(mappedIds);

        List<CommandItem> buttons = new ArrayList<>();
        for (Integer tempId : tempIds) {
            // Ids with no model from ControlButtonFactory are skipped silently, so the result can
            // be shorter than the mapped list.
            ControlButtonViewModel button = ControlButtonFactory.instance.createButton(tempId, engineType);
            if (button != null) {
                buttons.add(new ProgressCommandItem(button.buttonId, context.getString(button.nameStringId),
                    buttonSize, drawableForIntId(button.drawableId),
                    (int) (buttonSize / iconDivisor),
                    drawableForIntId(button.drawableId)));
            }
        }

        ArrayList<CommandItem> resultList = new ArrayList<>();
        resultList.addAll(buttons);
        // When the engine is started, button 121 is inserted just before the first item whose id
        // is 123. For example, requesting [10, 12, 14] while DISARMED with ENGINE_STARTED maps to
        // [10, 123, 140] and ends as [10, 121, 123, 140].
        int idInUnderControl = 123;

        AutostartState autostartState = signalState != null ? signalState.autostartState : null;
        AutostartState.AutostartStatus autostartStatus =
                autostartState != null ? autostartState.autostartStatus : null;
        // Uses the same autostart status that turned a requested 12 into 123, so when 12 was
        // requested the 123 item is present for the insertion.
        if (autostartStatus == AutostartState.AutostartStatus.ENGINE_STARTED) {
            ControlButtonViewModel button = ControlButtonFactory.instance.createButton(121, engineType);
            if (button != null) {
                ProgressCommandItem underControl = new ProgressCommandItem(button.buttonId,
                    context.getString(button.nameStringId),
                    buttonSize, drawableForIntId(button.drawableId),
                    (int) (buttonSize / iconDivisor),
                    drawableForIntId(button.drawableId));

                // Linear search for the first 123; -1 marks not found.
                int index = -1;
                for (int position = 0; position < resultList.size(); position++) {
                    if (resultList.get(position).id == idInUnderControl) {
                        index = position;
                        break;
                    }
                }

                // When 123 is not in the list the item is appended at the end instead.
                if (index >= 0) {
                    // add at an index shifts the 123 item and everything after it one place right.
                    resultList.add(index, underControl);
                } else {
                    resultList.add(underControl);
                }
            }
        }

        return resultList;
    }

    /**
     * Builds one PRIMARY notice item per id in input order, with no state-based remapping. Ids
     * without a model are dropped by the final filterNotNull.
     */
    public final List<ListItem> createDetailButtons(
        int[] buttonsIds,
        EngineType engineType
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonsIds, "buttonsIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engineType, "engineType");
        Collection<ListItem> items = new ArrayList<>(buttonsIds.length);
        for (int buttonId : buttonsIds) {
            ControlButtonViewModel button = ControlButtonFactory.instance.createButton(buttonId, engineType);
            NoticeItem item;
            if (button == null) {
                item = null;
            } else {
                // The icon size here comes from the icon_size_medium dimension rather than the
                // screen-based button size. The false and 32 arguments are the same constants for
                // every item.
                item = new NoticeItem(
                    button.buttonId,
                    NoticeItem.NoticeType.PRIMARY,
                    context.getString(button.nameStringId),
                    drawableForIntId(button.drawableId),
                    context.getResources().getDimensionPixelSize(R.dimen.icon_size_medium),
                    false,
                    32
                );
            }
            items.add(item);
        }
        return kotlin.collections.CollectionsKt.filterNotNull(items);
    }

    /**
     * Follows the same id-to-model path as createDetailButtons but produces icon items sized by
     * the alternate ratios. For example, a portrait width of 1080 gives a 154 px button and a
     * (int)(154 / 1.5) = 102 px icon.
     */
    public final List<CommandItem> createCompactButtons(int[] buttonsIds, EngineType engineType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonsIds, "buttonsIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engineType, "engineType");
        final int buttonSize;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int height = context.getResources().getDisplayMetrics().heightPixels;
            buttonSize = (int) (height * landscapeRatioAlt);
        } else {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            buttonSize = (int) (width * portraitRatioAlt);
        }

        List<CommandItem> items = new ArrayList<>(buttonsIds.length);
        for (int buttonId : buttonsIds) {
            ControlButtonViewModel button = ControlButtonFactory.instance.createButton(buttonId, engineType);
            IconCommandItem item;
            if (button == null) {
                item = null;
            } else {
                item = new IconCommandItem(
                    button.buttonId, context.getString(button.nameStringId),
                    buttonSize, drawableForIntId(button.drawableId),
                    (int) (buttonSize / iconDivisor)
                );
            }
            items.add(item);
        }
        // Filtering the nulls keeps the remaining items in the order of buttonsIds.
        return kotlin.collections.CollectionsKt.filterNotNull(items);
    }
}

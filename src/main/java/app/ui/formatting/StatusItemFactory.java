/*
 * Turns arrays of integer status ids into list rows for settings and vehicle-state screens. It
 * uses the Android Context given at construction to load each title string, icon drawable and
 * medium icon size. Four builder methods share one pattern: walk the ids in order, match each
 * against a fixed switch, build one row per matched id, and skip ids the switch does not list. Two
 * builders cover the ids between 10 and 33, as labelled NoticeItem rows or as ValueStateItem rows
 * filled from fixed default values and account-chosen units. The other two cover ids 100 to 110,
 * as NoticeItem rows or as icon-only IconStateItem rows. A drawable that loads as null throws, and
 * the caller gets no list.
 */
package app.ui.formatting;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.account.Account;
import app.device.config.DeviceCapabilities;
import app.device.config.EngineType;
import app.list.model.ListItem;
import app.model.notice.NoticeItem;
import app.model.state.IconStateItem;
import app.model.state.ValueStateItem;
import app.util.resources.ResourceUtils;
import app.util.support.AppUtils;

import ru.melritra.pandoraevo.R;

/**
 * Every field is final and the builders only read them, so one instance serves repeated calls.
 * Each call allocates and returns a new list, so results from earlier calls are never changed by
 * later ones.
 */
public final class StatusItemFactory {
   /**
    * Balance shown by id 32 in createVehicleStatusItems. It goes through simBalanceFormat rather
    * than String.valueOf, so 20.0 appears as "20".
    */
   public final double defaultSimBalance = 20.0;
   /**
    * The "#.#" pattern keeps at most one fraction digit and drops a zero fraction: 20.0 gives "20"
    * and 7.56 gives "7.6". The decimal separator follows the default locale, because the
    * pattern-only constructor uses it.
    */
   public final DecimalFormat simBalanceFormat = new DecimalFormat("#.#");

   /**
    * Speed shown by id 15 in createVehicleStatusItems. Like the sim balance, it is formatted
    * through its own DecimalFormat, so the row reads "20" rather than "20.0".
    */
   public final double defaultSpeed = 20.0;
   /**
    * Same "#.#" pattern as simBalanceFormat but a separate instance, so applying a new pattern to
    * one leaves the other unchanged.
    */
   public final DecimalFormat speedFormat = new DecimalFormat("#.#");

   /**
    * Value text for id 33. Being an int, String.valueOf prints it as "1000" with no fraction.
    */
   public final int defaultRpm = 1000;

   /**
    * Mileage value for id 20, printed as "50000" whichever units the mileage source selects. A CAN
    * source leaves the units blank, so the bare number is shown.
    */
   public final int defaultMileage = 50000;

   /**
    * Distance-to-empty value for id 21. It is shared by the electric and non-electric branches, so
    * both print "100".
    */
   public final int defaultDistanceToEmpty = 100;

   /**
    * Used by both branches of id 10. The state-of-charge row and the fuel row both show "50"; only
    * the units string differs between them.
    */
   public final int defaultFuel = 50;

   /**
    * Value for id 11. Unlike speed and sim balance, it is passed to String.valueOf, so as a double
    * it shows as "12.0".
    */
   public final double defaultVoltage = 12.0;

   /**
    * One number for the cabin (id 12), battery or engine (id 13) and outside (id 14) temperature
    * rows. Each shows "20" followed by °C or °F; the number is not converted between the two
    * scales.
    */
   public final int defaultTemperature = 20;

   /**
    * Builds label-only rows for the main-control ids, in the order given. Each matched id yields a
    * PRIMARY NoticeItem with a title, a medium-sized icon and the trailing arguments false and 32.
    * Unmatched ids add nothing, duplicate ids add one row each, and an empty array returns an
    * empty list. localDeviceProfile is read only for ids 21, 10 and 13, where the engine type
    * picks the title or the icon.
    */
   public List<ListItem> createMainControlItems(int[] statusIds, DeviceCapabilities localDeviceProfile) {
      ArrayList<ListItem> supportedItems = new ArrayList<>();
      // Iteration order is output order. A row's list index equals its id's array index only when
      // every id before it was matched.
      for (int item : statusIds) {
         // There is no default branch, so ids outside the twelve cases below are dropped silently
         // instead of raising an error.
         switch (item) {
            // Id 20: the mileage label uses the settings string set. Id 21 below borrows the
            // vehicle-state distance string instead.
            case 20: {
               String titleText = context.getString(R.string.text_setting_main_control_status_mileage);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_mileage);
               // AppCompatResources.getDrawable can return null. This check turns that into an
               // exception that leaves the method, so a missing drawable aborts the whole call
               // rather than yielding a shorter list.
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               // The medium icon dimension is looked up again for every row rather than once per
               // call. For a fixed Context it gives the same pixel value each time.
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 21: {
               // The engine type goes through the isElectric helper. Only the icon depends on the
               // result, since both branches load the same distance-to-empty title.
               if (org.device.state.ext.DeviceStateExtKt.isElectric(localDeviceProfile.engineType)) {
                  String titleText = context.getString(R.string.text_vehicle_state_distance_to_empty);
                  Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_power_reserve);
                  if (icon == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                          ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               } else {
                  String titleText = context.getString(R.string.text_vehicle_state_distance_to_empty);
                  // Non-electric engines get the distance-to-empty drawable. Electric ones get the
                  // power-reserve drawable above.
                  Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_distance_to_empty);
                  if (icon == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                          ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               }
               break;
            }
            case 10: {
               // Electric engines get the state-of-charge label and icon, others the fuel label.
               // Here id 10 is tested with isElectric, while createVehicleStatusItems tests
               // engineType == EngineType.ELECTRIC. The two lists can therefore pick different
               // branches for any engine type on which those checks disagree.
               if (org.device.state.ext.DeviceStateExtKt.isElectric(localDeviceProfile.engineType)) {
                  String titleText = context.getString(R.string.text_setting_main_control_status_soc);
                  Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_soc);
                  if (icon == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                          ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               } else {
                  String titleText = context.getString(R.string.text_setting_main_control_status_fuel);
                  Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_fuel);
                  if (icon == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                          ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               }
               break;
            }
            // Id 11 is the charge row, drawn with the voltage icon. In the vehicle-state list it
            // carries the 12.0 value and voltage units.
            case 11: {
               String titleText = context.getString(R.string.text_setting_main_control_status_charge);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_voltage);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            // Id 12 is the cabin row. Its vehicle-state counterpart shows the shared temperature
            // default with units chosen by the account.
            case 12: {
               String titleText = context.getString(R.string.text_setting_main_control_status_cabin);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_cabin);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 13: {
               // Unlike ids 21 and 10, this case compares engineType directly with
               // EngineType.ELECTRIC instead of calling isElectric. Any other type, including ones
               // isElectric might accept, gets the engine-temperature label.
               if (localDeviceProfile.engineType == EngineType.ELECTRIC) {
                  String titleText = context.getString(R.string.text_setting_main_control_status_battery_temp);
                  Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_battery_temp);
                  if (icon == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                          ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               } else {
                  String titleText = context.getString(R.string.text_setting_main_control_status_engine);
                  Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_engine);
                  if (icon == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                          ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               }
               break;
            }
            case 14: {
               // Outside-temperature row. Ids 12, 13 and 14 together make up the three temperature
               // rows.
               String titleText = context.getString(R.string.text_setting_main_control_status_out_temp);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_out_temp);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 30: {
               // GPS row. The vehicle-state version of id 30 adds a fixed status string as its
               // value.
               String titleText = context.getString(R.string.text_setting_main_control_status_gps);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_gps);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 31: {
               String titleText = context.getString(R.string.text_setting_main_control_status_gsm);
               // Uses the network_2 drawable, while createVehicleStatusItems draws id 31 with the
               // network_off drawable. The two lists therefore show different icons for the same
               // id.
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_network_2);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            // Id 15, speed. It shares its drawable with id 33 further down.
            case 15: {
               String titleText = context.getString(R.string.text_setting_main_control_status_speed);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_speed);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 32: {
               // This settings title string is reused as the title of id 32 in
               // createVehicleStatusItems.
               String titleText = context.getString(R.string.text_setting_main_control_status_sim_balance);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_sim_card);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 33: {
               String titleText = context.getString(R.string.text_setting_main_control_status_rpm);
               // Id 33 loads the speed drawable, so its row and id 15's row share one icon and
               // differ only in their title.
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_speed);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
         }
      }
      // Returns the ArrayList typed as List. It holds only the rows for matched ids, in input
      // order.
      return supportedItems;
   }

   /**
    * Builds value rows for the same twelve ids that createMainControlItems handles. Each is a
    * ValueStateItem in ICON_WITH_VALUE mode with a title, value text, units text and a medium
    * icon. Values come from this class's default fields. Units come from
    * account.measurementSystemType, account.temperatureType, or the profile's mileage and fuel
    * sources. Unmatched ids are skipped, and an enum ordinal outside the expected cases throws
    * NoWhenBranchMatchedException, aborting the whole call.
    */
   public List<ListItem> createVehicleStatusItems(int[] statusIds, Account account, DeviceCapabilities localDeviceProfile) {
      ArrayList<ListItem> supportedItems = new ArrayList<>();
      for (int item : statusIds) {
         switch (item) {
            case 20: {
               String titleText = context.getString(R.string.text_vehicle_state_mileage);
               // The value is the fixed "50000" whatever the source. Only the units below vary.
               String valueText = String.valueOf(defaultMileage);
               String valueUnits;
               // Branching on ordinal ties the mapping to the declaration order of the
               // mileage-source enum. Reordering its constants would swap the GPS and CAN handling
               // without any compile error.
               switch (localDeviceProfile.mileageSource.ordinal()) {
                  case 0: // GPS: units follow the account's measurement system
                     switch (account.measurementSystemType.ordinal()) {
                        case 0: // METRIC
                           valueUnits = context.getString(R.string.text_units_kilometer);
                           break;
                        case 1: // IMPERAL
                           valueUnits = context.getString(R.string.text_units_mile);
                           break;
                        default:
                           // Reached when the measurement-system ordinal is 2 or more. The
                           // exception leaves the method, so no list is returned.
                           throw new NoWhenBranchMatchedException();
                     }
                     break;
                  case 1: // CAN
                     // A CAN mileage source leaves the units empty, so the row shows just "50000".
                     // A GPS source appends kilometres or miles.
                     valueUnits = "";
                     break;
                  default:
                     // Reached when the mileage-source ordinal is 2 or more, which aborts the call
                     // in the same way as the inner default.
                     throw new NoWhenBranchMatchedException();
               }
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_mileage);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               // Every value row passes false as its last argument and the medium icon size in
               // pixels, matching the arguments of the NoticeItem rows.
               supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                       valueText, valueUnits, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               break;
            }
            case 21: {
               // The electric and non-electric branches build title, value and units the same way
               // and differ only in the drawable.
               if (org.device.state.ext.DeviceStateExtKt.isElectric(localDeviceProfile.engineType)) {
                  String titleText = context.getString(R.string.text_vehicle_state_distance_to_empty);
                  String valueText = String.valueOf(defaultDistanceToEmpty);
                  String valueUnits;
                  // METRIC (ordinal 0) gives the kilometre string and IMPERAL (ordinal 1) the mile
                  // string. An imperial account, for example, sees "100" followed by the mile
                  // unit.
                  switch (account.measurementSystemType.ordinal()) {
                     case 0: // METRIC
                        valueUnits = context.getString(R.string.text_units_kilometer);
                        break;
                     case 1: // IMPERAL
                        valueUnits = context.getString(R.string.text_units_mile);
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }
                  Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_power_reserve);
                  if (icon == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                          valueText, valueUnits, icon,
                          ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               } else {
                  String titleText = context.getString(R.string.text_vehicle_state_distance_to_empty);
                  String valueText = String.valueOf(defaultDistanceToEmpty);
                  String valueUnits;
                  switch (account.measurementSystemType.ordinal()) {
                     case 0: // METRIC
                        valueUnits = context.getString(R.string.text_units_kilometer);
                        break;
                     case 1: // IMPERAL
                        valueUnits = context.getString(R.string.text_units_mile);
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }
                  // The non-electric branch draws the distance-to-empty icon. The electric branch
                  // above uses the power-reserve icon.
                  Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_distance_to_empty);
                  if (icon == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                          valueText, valueUnits, icon,
                          ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               }
               break;
            }
            case 10: {
               // Tested with == EngineType.ELECTRIC here, while the matching case in
               // createMainControlItems calls isElectric.
               if (localDeviceProfile.engineType == EngineType.ELECTRIC) {
                  String titleText = context.getString(R.string.text_vehicle_state_soc);
                  // State of charge reuses defaultFuel, so it reads "50" with the percent unit and
                  // ignores the fuel source.
                  String valueText = String.valueOf(defaultFuel);
                  String valueUnits = context.getString(R.string.text_units_perc);
                  Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_soc);
                  if (icon == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                          valueText, valueUnits, icon,
                          ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               } else {
                  String titleText = context.getString(R.string.text_vehicle_state_fuel);
                  String valueText = String.valueOf(defaultFuel);
                  String valueUnits;
                  // Ordinal 0 gives percent, and ordinals 1 and 2 both give litres. A fuel row
                  // therefore reads "50" followed by either the percent string or the litre
                  // string.
                  switch (localDeviceProfile.fuelSource.ordinal()) {
                     case 0: // CAN_PERCENT
                        valueUnits = context.getString(R.string.text_units_perc);
                        break;
                     case 1: // CAN_LITER
                        valueUnits = context.getString(R.string.text_units_liters);
                        break;
                     case 2: // TANKS_LITERS
                        valueUnits = context.getString(R.string.text_units_liters);
                        break;
                     default:
                        // Reached for a fuel-source ordinal of 3 or more, which aborts the call.
                        throw new NoWhenBranchMatchedException();
                  }
                  Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_fuel);
                  if (icon == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                          valueText, valueUnits, icon,
                          ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               }
               break;
            }
            case 11: {
               String titleText = context.getString(R.string.text_vehicle_state_charge);
               // The voltage is a double printed by String.valueOf, so the value text is "12.0"
               // rather than the "12" a "#.#" format would give.
               String valueText = String.valueOf(defaultVoltage);
               String valueUnits = context.getString(R.string.text_units_voltage);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_voltage);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                       valueText, valueUnits, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               break;
            }
            case 12: {
               String titleText = context.getString(R.string.text_vehicle_state_cabin);
               String valueText = String.valueOf(defaultTemperature);
               String valueUnits;
               // Temperature units are literal degree strings, not string resources, so no
               // translation applies to them. Ordinal 0 gives "°C" and ordinal 1 gives "°F".
               switch (account.temperatureType.ordinal()) {
                  case 0: // CELCIUS
                     valueUnits = "°C";
                     break;
                  case 1: // FAHRENHEIT
                     valueUnits = "°F";
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_cabin);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                       valueText, valueUnits, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               break;
            }
            case 13: {
               // Electric engines get battery temperature and others engine temperature. Both
               // branches use defaultTemperature and the same °C/°F choice, so only the title and
               // icon differ.
               if (localDeviceProfile.engineType == EngineType.ELECTRIC) {
                  String titleText = context.getString(R.string.text_vehicle_state_battery_temp);
                  String valueText = String.valueOf(defaultTemperature);
                  String valueUnits;
                  switch (account.temperatureType.ordinal()) {
                     case 0: // CELCIUS
                        valueUnits = "°C";
                        break;
                     case 1: // FAHRENHEIT
                        valueUnits = "°F";
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }
                  Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_battery_temp);
                  if (icon == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                          valueText, valueUnits, icon,
                          ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               } else {
                  String titleText = context.getString(R.string.text_vehicle_state_engine);
                  String valueText = String.valueOf(defaultTemperature);
                  String valueUnits;
                  switch (account.temperatureType.ordinal()) {
                     case 0: // CELCIUS
                        valueUnits = "°C";
                        break;
                     case 1: // FAHRENHEIT
                        valueUnits = "°F";
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }
                  Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_engine);
                  if (icon == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                          valueText, valueUnits, icon,
                          ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               }
               break;
            }
            case 14: {
               // Outside temperature follows the same pattern as the cabin row: "20" plus the unit
               // selected by account.temperatureType.
               String titleText = context.getString(R.string.text_vehicle_state_out_temp);
               String valueText = String.valueOf(defaultTemperature);
               String valueUnits;
               switch (account.temperatureType.ordinal()) {
                  case 0: // CELCIUS
                     valueUnits = "°C";
                     break;
                  case 1: // FAHRENHEIT
                     valueUnits = "°F";
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_out_temp);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                       valueText, valueUnits, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               break;
            }
            case 33: {
               String titleText = context.getString(R.string.text_vehicle_state_rpm);
               // The value "1000" is paired with the rpm units string. The icon is the speed
               // drawable, as in createMainControlItems.
               String valueText = String.valueOf(defaultRpm);
               String valueUnits = context.getString(R.string.text_units_rpm);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_speed);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                       valueText, valueUnits, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               break;
            }
            case 15: {
               String titleText = context.getString(R.string.text_vehicle_speed);
               // speedFormat turns 20.0 into "20". The units switch between the per-hour kilometre
               // and mile strings according to the account's measurement system.
               String valueText = speedFormat.format(defaultSpeed);
               String valueUnits;
               switch (account.measurementSystemType.ordinal()) {
                  case 0: // METRIC
                     valueUnits = context.getString(R.string.text_units_kilometer_by_hour);
                     break;
                  case 1: // IMPERAL
                     valueUnits = context.getString(R.string.text_units_mile_by_hour);
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_speed);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                       valueText, valueUnits, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               break;
            }
            case 30: {
               String titleText = context.getString(R.string.text_vehicle_state_gps);
               // The GPS value is a fixed status string, and the units argument is empty, so
               // nothing is appended after it.
               String valueText = context.getString(R.string.text_vehicle_state_gps_disable);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_gps);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                       valueText, "", icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               break;
            }
            case 31: {
               String titleText = context.getString(R.string.text_vehicle_state_gsm);
               // The value text and icon come from the gsm_not and network_off resources. No
               // account or profile field affects this row.
               String valueText = context.getString(R.string.text_connection_type_gsm_not);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_network_off);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                       valueText, "", icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               break;
            }
            case 32: {
               // The title reuses the main-control settings string rather than a vehicle-state
               // one.
               String titleText = context.getString(R.string.text_setting_main_control_status_sim_balance);
               // 20.0 is formatted as "20", and the units stay empty.
               String valueText = simBalanceFormat.format(defaultSimBalance);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_sim_card);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new ValueStateItem(item, titleText, ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                       valueText, "", icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false));
               break;
            }
         }
      }
      // Returns the rows for matched ids only, in input order. Ids handled only by the
      // additional-control builders, such as 100, are skipped here.
      return supportedItems;
   }

   /**
    * Builds label rows for the additional-control ids 100 to 110. Each is a PRIMARY NoticeItem
    * built with the same arguments as in createMainControlItems. No account or device profile is
    * consulted, so the result depends only on the ids and the Context. Ids outside this range are
    * dropped, and duplicates yield repeated rows.
    */
   public List<ListItem> createAdditionalControlItems(int[] statusIds) {
      List<ListItem> supportedItems = new ArrayList<>();
      for (int item : statusIds) {
         switch (item) {
            // Each case pairs a settings title with the drawable that
            // createAdditionalControlStateItems uses for the same id. Changing an icon here
            // without changing it there makes the two lists show different icons.
            case 100: {
               String titleText = context.getString(R.string.text_setting_additional_control_status_ignition);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_ignition);
               // As in the other builders, a null drawable throws and aborts the call instead of
               // skipping the id.
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 101: {
               String titleText = context.getString(R.string.text_setting_additional_control_status_heater);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_heater);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 102: {
               String titleText = context.getString(R.string.text_setting_additional_control_status_brake);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_brake);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 103: {
               String titleText = context.getString(R.string.text_setting_additional_control_status_hand_brake);
               // The hand brake uses the _v2 drawable, which the state rows for id 103 also load.
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_hand_brake_v2);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 104: {
               String titleText = context.getString(R.string.text_setting_additional_control_status_parking);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_parking);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 105: {
               String titleText = context.getString(R.string.text_setting_additional_control_status_siren);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_siren);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 106: {
               String titleText = context.getString(R.string.text_setting_additional_control_status_hands_free);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_hands_free_in_out);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 107: {
               String titleText = context.getString(R.string.text_setting_additional_control_status_main_additional_zone);
               // Id 107 draws a zone-sensor resource rather than an ic_state one. The same
               // resource is loaded for id 107 in createAdditionalControlStateItems.
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_main_zone_additional_sensor);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 108: {
               String titleText = context.getString(R.string.text_setting_additional_control_status_shock_sensor);
               // The drawable name must match the generated R field exactly as written.
               // createAdditionalControlStateItems loads the same field for id 108.
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_main_zone_shork_sensor);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 109: {
               String titleText = context.getString(R.string.text_setting_additional_control_status_move_sensor);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_move_sensor);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
            case 110: {
               String titleText = context.getString(R.string.text_setting_additional_control_status_tilt_sensor);
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_tilt_sensor);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new NoticeItem(item, NoticeItem.NoticeType.PRIMARY, titleText, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium), false, 32));
               break;
            }
         }
      }
      // The result holds at most one row per array element, and none for ids outside 100 to 110.
      return supportedItems;
   }

   /**
    * Builds untitled icon rows for ids 100 to 110, using the same drawable per id as
    * createAdditionalControlItems, so each id has one icon in both lists. Every row is created in
    * ValueState.ENABLE with the medium icon size. Unknown ids are skipped and duplicates repeated,
    * as in the other builders.
    */
   public List<ListItem> createAdditionalControlStateItems(int[] statusIds, Account account) {
      ArrayList<ListItem> supportedItems = new ArrayList<>();
      for (int item : statusIds) {
         switch (item) {
            case 100: {
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_ignition);
               // A null drawable throws here too, so one bad id aborts the whole list rather than
               // leaving a gap.
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               // Every case passes ValueState.ENABLE. Nothing in this method reads a value that
               // could choose a different state.
               supportedItems.add(new IconStateItem(item, IconStateItem.ValueState.ENABLE, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium)));
               break;
            }
            case 101: {
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_heater);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new IconStateItem(item, IconStateItem.ValueState.ENABLE, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium)));
               break;
            }
            case 102: {
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_brake);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new IconStateItem(item, IconStateItem.ValueState.ENABLE, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium)));
               break;
            }
            case 103: {
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_hand_brake_v2);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new IconStateItem(item, IconStateItem.ValueState.ENABLE, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium)));
               break;
            }
            case 104: {
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_parking);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new IconStateItem(item, IconStateItem.ValueState.ENABLE, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium)));
               break;
            }
            case 105: {
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_siren);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new IconStateItem(item, IconStateItem.ValueState.ENABLE, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium)));
               break;
            }
            case 106: {
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_state_hands_free_in_out);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new IconStateItem(item, IconStateItem.ValueState.ENABLE, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium)));
               break;
            }
            case 107: {
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_main_zone_additional_sensor);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new IconStateItem(item, IconStateItem.ValueState.ENABLE, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium)));
               break;
            }
            case 108: {
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_main_zone_shork_sensor);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new IconStateItem(item, IconStateItem.ValueState.ENABLE, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium)));
               break;
            }
            case 109: {
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_move_sensor);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new IconStateItem(item, IconStateItem.ValueState.ENABLE, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium)));
               break;
            }
            case 110: {
               Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_tilt_sensor);
               if (icon == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               supportedItems.add(new IconStateItem(item, IconStateItem.ValueState.ENABLE, icon,
                       ResourceUtils.getDimensionPixelSize(context, R.dimen.icon_size_medium)));
               break;
            }
         }
      }
      // Returns a new list on each call. Its rows line up one-to-one with the matched ids in input
      // order.
      return supportedItems;
   }

   /**
    * Set once by the constructor and read by every builder for strings, drawables and dimensions.
    * It is not null-checked, so a null Context throws on the first matched id, while an empty id
    * array never touches it.
    */
   public final Context context;

   /**
    * Takes the Context used for all resource lookups. Contexts with different configurations, such
    * as locale, theme or density, give different titles, drawables and pixel sizes for the same
    * ids.
    */
   public StatusItemFactory(Context context) {
      this.context = context;
   }
}

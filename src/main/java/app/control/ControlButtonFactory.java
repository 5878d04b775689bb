/*
 * Maps a numeric control command id to the label string and icon drawable shown on its button,
 * through one shared instance and a single switch in createButton. Three public arrays group ids
 * into basic, extended and CAN sets for callers; createButton does not read them. Most ids map to
 * a fixed label and icon pair. Ids 12, 120, 121 and 123 pick their pair from the ordinal of the
 * given EngineType, and any id not listed yields null.
 */
package app.control;

import ru.melritra.pandoraevo.R;

import app.device.config.EngineType;

/**
 * <h1>Builds a [ControlButtonViewModel] for a command id</h1>
 */
public final class ControlButtonFactory {

	/** Basic command ids. */
	public static final int[] basicCommandIds = { 10, 11, 12, 14, 13 };

	/** Extended command ids. */
	public static final int[] extendedCommandIds = { 10, 11, 12, 14, 13, 15, 16, 17, 18, 19, 20, 21, 22, 24, 25 };

	/** CAN command ids. */
	public static final int[] canCommandIds = { 221, 222, 223 };

	/**
	 * Shared instance; the class keeps no state, so one object can serve every caller.
	 */
	public static final ControlButtonFactory instance = new ControlButtonFactory();

	/**
	 * Each call builds a new view model whose buttonId equals the id passed in. engineType is read
	 * only for ids 12, 120, 121 and 123, so for other ids it may be null. For those four ids a
	 * null engineType throws a NullPointerException when ordinal() is called.
	 */
	public final ControlButtonViewModel createButton(int id, EngineType engineType) {
		// Every case returns, so the order of the cases has no effect on the result.
		switch (id) {
			case 10: {
				return new ControlButtonViewModel(
						10,
						R.string.text_cntr_cmd_enable_secure,
						R.drawable.ic_control_button_arm);
			}
			case 101: {
				return new ControlButtonViewModel(
						101,
						R.string.text_cntr_cmd_enable_active_secure,
						R.drawable.ic_control_button_active_arm);
			}
			case 11: {
				return new ControlButtonViewModel(
						11,
						R.string.text_cntr_cmd_disable_secure,
						R.drawable.ic_control_button_disalarm);
			}
			case 111: {
				return new ControlButtonViewModel(
						111,
						R.string.text_cntr_cmd_disable_active_secure,
						R.drawable.ic_control_button_active_disarm);
			}
			case 12: {
				// engine types with ordinal 2 and 3 get the vehicle variant
				switch (engineType.ordinal()) {
					case 2:
					case 3:
						return new ControlButtonViewModel(
								12,
								R.string.text_cntr_cmd_start_vehicle,
								R.drawable.ic_control_button_power_on);
					default:
						return new ControlButtonViewModel(
								12,
								R.string.text_cntr_cmd_start_engine,
								R.drawable.ic_control_button_engine_start);
				}
			}
			// Same label and icon choice as id 12, with 120 as the button id.
			case 120: {
				switch (engineType.ordinal()) {
					case 2:
					case 3:
						return new ControlButtonViewModel(
								120,
								R.string.text_cntr_cmd_start_vehicle,
								R.drawable.ic_control_button_power_on);
					default:
						return new ControlButtonViewModel(
								120,
								R.string.text_cntr_cmd_start_engine,
								R.drawable.ic_control_button_engine_start);
				}
			}
			// Stop counterpart of 120: ordinals 2 and 3 get the vehicle stop label, and all other
			// ordinals get the engine stop label and icon.
			case 121: {
				switch (engineType.ordinal()) {
					case 2:
					case 3:
						return new ControlButtonViewModel(
								121,
								R.string.text_cntr_cmd_stop_vehicle,
								R.drawable.ic_control_button_power_on);
					default:
						return new ControlButtonViewModel(
								121,
								R.string.text_cntr_cmd_stop_engine,
								R.drawable.ic_control_button_engine_stop);
				}
			}
			// Reuses the start labels of id 12 but pairs them with prolong icons; for example, an
			// engine type of ordinal 0 gets text_cntr_cmd_start_engine with
			// ic_control_button_engine_prolong.
			case 123: {
				switch (engineType.ordinal()) {
					case 2:
					case 3:
						return new ControlButtonViewModel(
								123,
								R.string.text_cntr_cmd_start_vehicle,
								R.drawable.ic_control_button_prolong);
					default:
						return new ControlButtonViewModel(
								123,
								R.string.text_cntr_cmd_start_engine,
								R.drawable.ic_control_button_engine_prolong);
				}
			}
			case 13: {
				return new ControlButtonViewModel(
						13,
						R.string.text_cntr_cmd_open_trunk,
						R.drawable.ic_control_button_open_trunk);
			}
			case 14: {
				return new ControlButtonViewModel(
						14,
						R.string.text_cntr_cmd_enable_heater,
						R.drawable.ic_control_button_heater_enable);
			}
			// 140 and 141 form an enable and disable pair; 140 shows the same label and icon as
			// 14.
			case 140: {
				return new ControlButtonViewModel(
						140,
						R.string.text_cntr_cmd_enable_heater,
						R.drawable.ic_control_button_heater_enable);
			}
			case 141: {
				return new ControlButtonViewModel(
						141,
						R.string.text_cntr_cmd_disable_heater,
						R.drawable.ic_control_button_heater_disable);
			}
			case 15: {
				return new ControlButtonViewModel(
						15,
						R.string.text_cntr_cmd_enable_beaper,
						R.drawable.ic_control_button_beaper);
			}
			case 16: {
				return new ControlButtonViewModel(
						16,
						R.string.text_cntr_cmd_light_way,
						R.drawable.ic_control_button_light_way);
			}
			case 17: {
				return new ControlButtonViewModel(
						17,
						R.string.text_cntr_cmd_enable_program_mode,
						R.drawable.ic_control_button_program_mode_enable);
			}
			// 171 repeats the look of 17, and 172 below is its disable counterpart.
			case 171: {
				return new ControlButtonViewModel(
						171,
						R.string.text_cntr_cmd_enable_program_mode,
						R.drawable.ic_control_button_program_mode_enable);
			}
			case 172: {
				return new ControlButtonViewModel(
						172,
						R.string.text_cntr_cmd_disable_program_mode,
						R.drawable.ic_control_button_program_mode_disable);
			}
			case 18: {
				return new ControlButtonViewModel(
						18,
						R.string.text_cntr_cmd_enable_service_mode,
						R.drawable.ic_control_button_service_mode_enable);
			}
			// 180 repeats the look of 18, and 181 below disables service mode.
			case 180: {
				return new ControlButtonViewModel(
						180,
						R.string.text_cntr_cmd_enable_service_mode,
						R.drawable.ic_control_button_service_mode_enable);
			}
			case 181: {
				return new ControlButtonViewModel(
						181,
						R.string.text_cntr_cmd_disable_service_mode,
						R.drawable.ic_control_button_service_mode_disable);
			}
			case 19: {
				return new ControlButtonViewModel(
						19,
						R.string.text_cntr_cmd_control_tracking,
						R.drawable.ic_control_button_tracking_enable);
			}
			// Unlike 19, which uses the generic tracking label, 190 and 191 carry separate enable
			// and disable labels.
			case 190: {
				return new ControlButtonViewModel(
						190,
						R.string.text_cntr_cmd_control_tracking_enable,
						R.drawable.ic_control_button_tracking_enable);
			}
			case 191: {
				return new ControlButtonViewModel(
						191,
						R.string.text_cntr_cmd_control_tracking_disble,
						R.drawable.ic_control_button_tracking_disable);
			}
			case 20: {
				return new ControlButtonViewModel(
						20,
						R.string.text_cntr_cmd_add_channel_enable,
						R.drawable.ic_control_button_time_channel_enable);
			}
			case 21: {
				return new ControlButtonViewModel(
						21,
						R.string.text_cntr_cmd_add_channel_disable,
						R.drawable.ic_control_button_time_channel_disable);
			}
			case 22: {
				return new ControlButtonViewModel(
						22,
						R.string.text_cntr_cmd_add_can_command_1,
						R.drawable.ic_control_button_additional_function_steering);
			}
			// Ids 221, 222 and 223, the canCommandIds set, share one label and differ only by
			// icon; 221 looks the same as 22.
			case 221: {
				return new ControlButtonViewModel(
						221,
						R.string.text_cntr_cmd_add_can_command_1,
						R.drawable.ic_control_button_additional_function_steering);
			}
			case 222: {
				return new ControlButtonViewModel(
						222,
						R.string.text_cntr_cmd_add_can_command_1,
						R.drawable.ic_control_button_additional_function_seat);
			}
			case 223: {
				return new ControlButtonViewModel(
						223,
						R.string.text_cntr_cmd_add_can_command_1,
						R.drawable.ic_control_button_additional_function_window);
			}
			case 23: {
				return new ControlButtonViewModel(
						23,
						R.string.text_cntr_cmd_add_can_command_2,
						R.drawable.ic_internet);
			}
			case 24: {
				return new ControlButtonViewModel(
						24,
						R.string.text_cntr_cmd_read_dtc_codes,
						R.drawable.ic_event_dtc_read_request);
			}
			case 25: {
				return new ControlButtonViewModel(
						25,
						R.string.text_cntr_cmd_delete_dtc_codes,
						R.drawable.ic_event_dtc_delete_request);
			}
			// Any other id, including negative ones, returns null, so callers must check the
			// result before using it.
			default:
				return null;
		}
	}
}

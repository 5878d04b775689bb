/*
 * Maps a DeviceCommand to its localized title by reading an Android string resource through the
 * held Context. The choice depends only on the constant's ordinal, so the mapping follows the
 * declaration order of DeviceCommand rather than the constant names. Ordinals with no case, such
 * as 8, 9 or anything above 21, fall through to a shared unknown-command string. Each lookup is
 * checked for null before it is returned, so callers get either a non-null String or an exception.
 */
package app.alarm.status;

import android.content.Context;

import app.device.command.DeviceCommand;
import ru.melritra.pandoraevo.R;
import kotlin.jvm.internal.Intrinsics;

public final class CommandTitles {
    /**
     * The Context used for every resource lookup; it is set once at construction and is public, so
     * other code can read it.
     */
    public final Context context;

    /**
     * Rejects a null context at once through the Kotlin null check, so commandTitle never has to
     * test it.
     */
    public CommandTitles(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Returns the title for command. The argument must be non-null, since ordinal() is called on
     * it with no check and a null argument throws NullPointerException.
     */
    public final String commandTitle(DeviceCommand command) {
        String string;
        // Ordinals 0 to 7 are matched here. If DeviceCommand constants are reordered, or new ones
        // are inserted before these, each title shifts to a different command.
        switch (command.ordinal()) {
            case 0:
                // Example: the constant declared first in DeviceCommand has ordinal 0 and so gets
                // the arm title.
                string = this.context.getString(R.string.command_arm_title);
                // Throws if getString yields null, so the returned value is guaranteed non-null;
                // every case below repeats this check.
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_arm_title)");
                break;
            case 1:
                string = this.context.getString(R.string.command_disarm_title);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_disarm_title)");
                break;
            case 2:
                string = this.context.getString(R.string.command_engine_start_title);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_engine_start_title)");
                break;
            case 3:
                string = this.context.getString(R.string.command_engine_stop_title);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_engine_stop_title)");
                break;
            case 4:
                string = this.context.getString(R.string.command_enable_tracking_title);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_enable_tracking_title)");
                break;
            case 5:
                string = this.context.getString(R.string.command_disable_tracking_title);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_disable_tracking_title)");
                break;
            case 6:
                string = this.context.getString(R.string.command_additional_command_1_title);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_additional_command_1_title)");
                break;
            case 7:
                string = this.context.getString(R.string.command_additional_command_2_title);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_additional_command_2_title)");
                break;
            // Any ordinal outside 0 to 7 lands here and is switched on again against the second
            // range.
            default:
                // This inner switch covers ordinals 10 to 21 only, so ordinals 8 and 9 match
                // neither switch and reach the inner default.
                switch (command.ordinal()) {
                    case 10:
                        string = this.context.getString(R.string.command_check_title);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_check_title)");
                        break;
                    case 11:
                        string = this.context.getString(R.string.command_enable_active_security_title);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_enable_active_security_title)");
                        break;
                    case 12:
                        string = this.context.getString(R.string.command_disable_active_security_title);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_disable_active_security_title)");
                        break;
                    case 13:
                        string = this.context.getString(R.string.command_enable_heater_title);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_enable_heater_title)");
                        break;
                    case 14:
                        string = this.context.getString(R.string.command_disable_heater_title);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_disable_heater_title)");
                        break;
                    case 15:
                        string = this.context.getString(R.string.command_panic_title);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_panic_title)");
                        break;
                    case 16:
                        string = this.context.getString(R.string.command_turn_on_lights_title);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_turn_on_lights_title)");
                        break;
                    case 17:
                        string = this.context.getString(R.string.command_enable_time_channel_title);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_enable_time_channel_title)");
                        break;
                    case 18:
                        string = this.context.getString(R.string.command_disable_time_channel_title);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_disable_time_channel_title)");
                        break;
                    case 19:
                        string = this.context.getString(R.string.command_open_trunk_title);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_open_trunk_title)");
                        break;
                    case 20:
                        string = this.context.getString(R.string.command_activate_service_mode_title);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_activate_service_mode_title)");
                        break;
                    case 21:
                        string = this.context.getString(R.string.command_deactivate_service_mode_title);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_deactivate_service_mode_title)");
                        break;
                    // Reached for ordinals 8 and 9 and for any ordinal above 21. It gives the
                    // generic unknown-command title instead of throwing.
                    default:
                        string = this.context.getString(R.string.command_unknown_command);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.command_unknown_command)");
                        break;
                }
        }
        // Example: ordinal 15 misses every outer case, hits case 15 in the inner switch and
        // returns the panic title.
        return string;
    }
}

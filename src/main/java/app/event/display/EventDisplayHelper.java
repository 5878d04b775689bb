/*
 * Turns device event records into what the screen shows for them: a drawable resource id, a
 * localized title and a localized description. getEventIcon and getEventTitle look only at the
 * EventType. getEventDescription first switches on the EventDetail's eventType and then on its
 * numeric code to pick a more specific string. The class has no fields, so the three static
 * methods share no state and may be called in any order. All text comes from context.getString,
 * and both text methods return an empty string when the Context is null.
 */
package app.event.display;

import android.content.Context;

import app.device.event.EventDetail;
import app.device.event.EventType;

import kotlin.jvm.internal.Intrinsics;

import ru.melritra.pandoraevo.R;

/**
 * Holds only static methods and caches nothing, so every call looks its resource ids and strings
 * up again; there is no instance to create or keep alive.
 */
public final class EventDisplayHelper {

    /**
     * Returns an R.drawable id picked from the enum alone, without the event's code and without a
     * Context, so it also works where no Context is available. It starts from ic_event_default and
     * overwrites that in the matching case. For example, CRASH yields R.drawable.ic_event_crash
     * and SETTINGS_CHANGED yields R.drawable.ic_event_default. The caller must still load the
     * drawable from the id.
     */
    public static final int getEventIcon(EventType eventType) {
        // Rejects a null type with the Kotlin runtime's exception, which names the parameter,
        // before the switch is reached; switching on a null enum would otherwise throw a bare
        // NullPointerException.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // The preset value is what any EventType constant without a case below returns, so the
        // method always yields a drawable id and not zero.
        int resourceId = R.drawable.ic_event_default;

        // The switch has no default branch, so constants that no case lists keep the preset.
        // Several cases assign ic_event_default explicitly; that gives the same result as leaving
        // them out. Giving a constant its own icon means adding or changing its case here.
        switch (eventType) {
            case ARMING:
                resourceId = R.drawable.ic_event_arm;
                break;
            case DISARMING:
                resourceId = R.drawable.ic_event_disarm;
                break;
            // ALARM is drawn with the sensors icon, while ACTIVE_SECURITY_ALARM further down gets
            // ic_event_active_alarm, so the two alarm types look different in a list.
            case ALARM:
                resourceId = R.drawable.ic_event_sensors;
                break;
            // REMOTE_ENGINE_START has no body of its own and falls through to the next label, so
            // it shares ic_event_engine_starting with PROLONG_ENGINE_RUNNING. Giving them separate
            // icons needs a separate assignment and break, not just a new label.
            case REMOTE_ENGINE_START:
            case PROLONG_ENGINE_RUNNING:
                resourceId = R.drawable.ic_event_engine_starting;
                break;
            case ENGINE_STOP:
                resourceId = R.drawable.ic_event_engine_stop;
                break;
            case ENGINE_BLOCKED:
                resourceId = R.drawable.ic_event_engine_block;
                break;
            case SERVICE_MODE_ACTIVATION:
                resourceId = R.drawable.ic_event_service_mode;
                break;
            case SETTINGS_CHANGED:
                resourceId = R.drawable.ic_event_default;
                break;
            case FUELING:
                resourceId = R.drawable.ic_event_fueling;
                break;
            case CRASH:
                resourceId = R.drawable.ic_event_crash;
                break;
            case GSM_CONNECTION:
                resourceId = R.drawable.ic_event_gsm_connection;
                break;
            case EMERGENCY_CALL:
                resourceId = R.drawable.ic_event_sos;
                break;
            // UNSUCCESSFUL_ENGINE_START has its own engine_not_started icon, separate from the
            // starting and the stop icons used above.
            case UNSUCCESSFUL_ENGINE_START:
                resourceId = R.drawable.ic_event_engine_not_started;
                break;
            case TRACKING_ACTIVATION:
                resourceId = R.drawable.ic_event_default;
                break;
            case TRACKING_DEACTIVATION:
                resourceId = R.drawable.ic_event_default;
                break;
            case POWER_OFF:
                resourceId = R.drawable.ic_event_default;
                break;
            case TRUNK_OPENING:
                resourceId = R.drawable.ic_event_trunk;
                break;
            case PRODUCTION_TEST:
                resourceId = R.drawable.ic_event_default;
                break;
            // The icon ignores the event code. An ALARM event with code 1 therefore shows the
            // sensors icon, not this low battery one, even though getEventDescription gives that
            // code the device_event_alarm_low_voltage string.
            case LOW_VOLTAGE:
                resourceId = R.drawable.ic_event_low_battery;
                break;
            case CAR_STATE:
                resourceId = R.drawable.ic_event_default;
                break;
            case ENTER_PROGRAMING_MODE:
                resourceId = R.drawable.ic_event_default;
                break;
            // Active security arming and disarming use a pair of enable/disable drawables. The
            // engine heater and eco mode cases below follow the same on/off pairing.
            case ACTIVE_SECURITY_ARMING:
                resourceId = R.drawable.ic_event_active_arm_enable;
                break;
            case ACTIVE_SECURITY_DISARMING:
                resourceId = R.drawable.ic_event_active_arm_disable;
                break;
            case ACTIVE_SECURITY_ALARM:
                resourceId = R.drawable.ic_event_active_alarm;
                break;
            case ENGINE_HEATER_ACTIVATING:
                resourceId = R.drawable.ic_event_heater_enable;
                break;
            case ENGINE_HEATER_DEACTIVATING:
                resourceId = R.drawable.ic_event_heater_disable;
                break;
            // POTHOLE_ON_ROAD falls through to the DRIVING_STYLE label, so both show
            // ic_event_pothole. getEventTitle still gives them different titles, so only the text
            // tells the two apart.
            case POTHOLE_ON_ROAD:
            case DRIVING_STYLE:
                resourceId = R.drawable.ic_event_pothole;
                break;
            case ACCELERATION_SENSOR_CALIBRATED:
                resourceId = R.drawable.ic_event_default;
                break;
            // This case uses a drawable from the ic_control_ family rather than the ic_event_
            // family. The id is returned like every other one; only the resource file it points at
            // differs.
            case SERVICE_MODE_DEACTIVATION:
                resourceId = R.drawable.ic_control_event_service_mode_disable;
                break;
            case GSM_CHANNEL_ACTIVATING:
                resourceId = R.drawable.ic_event_default;
                break;
            case GSM_CHANNEL_DEACTIVATING:
                resourceId = R.drawable.ic_event_default;
                break;
            // NAV11_STATUS, POINT and BLUETOOTH_STATUS all end at the default icon, just as if
            // they had no case.
            case NAV11_STATUS:
                resourceId = R.drawable.ic_event_default;
                break;
            case POINT:
                resourceId = R.drawable.ic_event_default;
                break;
            case BLUETOOTH_STATUS:
                resourceId = R.drawable.ic_event_default;
                break;
            // The three DTC read outcomes each have their own drawable, request, operation error
            // and operation success.
            case DTC_CODES_READ_REQUEST:
                resourceId = R.drawable.ic_event_dtc_read_request;
                break;
            case DTC_CODES_READ_ERROR:
                resourceId = R.drawable.ic_event_dtc_operation_error;
                break;
            case DTC_CODES_READ_SUCCESS:
                resourceId = R.drawable.ic_event_dtc_operation_success;
                break;
            case DTC_CODES_DELETE_REQUEST:
                resourceId = R.drawable.ic_event_dtc_delete_request;
                break;
            // DTC_CODES_DELETE_RESULT reuses the delete request drawable. A delete request and its
            // result therefore look the same in a list, unlike the read request and its outcomes.
            case DTC_CODES_DELETE_RESULT:
                resourceId = R.drawable.ic_event_dtc_delete_request;
                break;
            case SYSTEM_MESSAGE:
                resourceId = R.drawable.ic_event_system_message;
                break;
            // The eco mode pair uses on and off drawables. Like every icon here, they do not
            // depend on the code that getEventDescription reads for these types.
            case ECO_MODE_ACTIVATION:
                resourceId = R.drawable.ic_event_eco_mode_on;
                break;
            case ECO_MODE_DEACTIVATION:
                resourceId = R.drawable.ic_event_eco_mode_off;
                break;
            // From DEFLATED_TYRE through DISABLE_TAG_INQUIRY every case assigns the default icon,
            // the value these constants would also get with no case at all.
            case DEFLATED_TYRE:
                resourceId = R.drawable.ic_event_default;
                break;
            case ENABLE_DISARMING_WITHOUT_TAG_PROHIBITION:
                resourceId = R.drawable.ic_event_default;
                break;
            case DISABLE_DISARMING_WITHOUT_TAG_PROHIBITION:
                resourceId = R.drawable.ic_event_default;
                break;
            case ENABLE_TAG_INQUIRY:
                resourceId = R.drawable.ic_event_default;
                break;
            case DISABLE_TAG_INQUIRY:
                resourceId = R.drawable.ic_event_default;
                break;
        }

        // The only exception this method can raise comes from the null check at entry. Every other
        // path reaches this return with either the preset or a matched id.
        return resourceId;
    }

    /**
     * Returns the localized title for the type through context.getString, one string resource per
     * listed constant, and ignores the event's code. Every listed case has a distinct resource
     * here, so types that share an icon still get different titles. context may be null, but
     * eventType may not.
     */
    public static final String getEventTitle(Context context, EventType eventType) {
        // Only eventType is checked here. context is left nullable on purpose of the signature and
        // is handled by the early return below.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // The initial empty value is returned only by the default branch. The null-Context path
        // returns its own literal.
        String str = "";
        // Without a Context no resources can be resolved, so the method returns an empty title
        // here instead of reaching getString and failing with a NullPointerException.
        if (context == null) {
            return "";
        }

        // Every case returns right after its lookup, so no case can fall into the next one. If a
        // string id is missing from the resources, getString throws Resources.NotFoundException,
        // and nothing here catches it.
        switch (eventType) {
            // ARMING and DISARMING titles are fixed per type. How the system was armed or
            // disarmed, which the code carries, appears only in getEventDescription.
            case ARMING:
                str = context.getString(R.string.device_event_arming_title);
                // checkNotNullExpressionValue throws if the platform call returned null, with the
                // quoted expression in the message, so a title that is returned is non-null. Every
                // case below repeats this pattern.
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_arming_title)");
                return str;
            case DISARMING:
                str = context.getString(R.string.device_event_disarming_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_disarming_title)");
                return str;
            case ALARM:
                str = context.getString(R.string.device_event_alarm_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_alarm_title)");
                return str;
            case REMOTE_ENGINE_START:
                str = context.getString(R.string.device_event_engine_start_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_engine_start_title)");
                return str;
            case ENGINE_STOP:
                str = context.getString(R.string.device_event_engine_stop_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_engine_stop_title)");
                return str;
            case ENGINE_BLOCKED:
                str = context.getString(R.string.device_event_engine_blocked_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_engine_blocked_title)");
                return str;
            case SERVICE_MODE_ACTIVATION:
                str = context.getString(R.string.device_event_service_mode_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_service_mode_title)");
                return str;
            case SETTINGS_CHANGED:
                str = context.getString(R.string.device_event_settings_changed_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_settings_changed_title)");
                return str;
            case FUELING:
                str = context.getString(R.string.device_event_fueling_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_fueling_title)");
                return str;
            case CRASH:
                str = context.getString(R.string.device_event_crash_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_crash_title)");
                return str;
            case GSM_CONNECTION:
                str = context.getString(R.string.device_event_gsm_connection_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_gsm_connection_title)");
                return str;
            case EMERGENCY_CALL:
                str = context.getString(R.string.device_event_emergency_call_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_emergency_call_title)");
                return str;
            case UNSUCCESSFUL_ENGINE_START:
                str = context.getString(R.string.device_event_unsuccess_engine_start_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_unsuccess_engine_start_title)");
                return str;
            case TRACKING_ACTIVATION:
                str = context.getString(R.string.device_event_tracking_activation_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_tracking_activation_title)");
                return str;
            case TRACKING_DEACTIVATION:
                str = context.getString(R.string.device_event_tracking_deactivation_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_tracking_deactivation_title)");
                return str;
            case POWER_OFF:
                str = context.getString(R.string.device_event_power_off_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_power_off_title)");
                return str;
            case TRUNK_OPENING:
                str = context.getString(R.string.device_event_trunk_opening_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_trunk_opening_title)");
                return str;
            case PRODUCTION_TEST:
                str = context.getString(R.string.device_event_production_test_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_production_test_title)");
                return str;
            case LOW_VOLTAGE:
                str = context.getString(R.string.device_event_low_voltage_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_low_voltage_title)");
                return str;
            // CAR_STATE takes its title from device_event_current_state_title. The resource name
            // does not follow the enum name, so a search for car_state in the string resources
            // will not find it.
            case CAR_STATE:
                str = context.getString(R.string.device_event_current_state_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_current_state_title)");
                return str;
            case ENTER_PROGRAMING_MODE:
                str = context.getString(R.string.device_event_programing_mode_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_programing_mode_title)");
                return str;
            case ACTIVE_SECURITY_ARMING:
                str = context.getString(R.string.device_event_active_security_arming_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_active_security_arming_title)");
                return str;
            case ACTIVE_SECURITY_DISARMING:
                str = context.getString(R.string.device_event_active_security_disarming_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_active_security_disarming_title)");
                return str;
            case ACTIVE_SECURITY_ALARM:
                str = context.getString(R.string.device_event_active_security_alarm_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_active_security_alarm_title)");
                return str;
            case ENGINE_HEATER_ACTIVATING:
                str = context.getString(R.string.device_event_engine_heater_activating_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_engine_heater_activating_title)");
                return str;
            case ENGINE_HEATER_DEACTIVATING:
                str = context.getString(R.string.device_event_engine_heater_deactivating_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_engine_heater_deactivating_title)");
                return str;
            // POTHOLE_ON_ROAD and DRIVING_STYLE get separate titles here although getEventIcon
            // gives both the same drawable.
            case POTHOLE_ON_ROAD:
                str = context.getString(R.string.device_event_road_pothole_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_road_pothole_title)");
                return str;
            case DRIVING_STYLE:
                str = context.getString(R.string.device_event_driving_style_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_driving_style_title)");
                return str;
            case ACCELERATION_SENSOR_CALIBRATED:
                str = context.getString(R.string.device_event_acceleration_calibrated_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_acceleration_calibrated_title)");
                return str;
            // PROLONG_ENGINE_RUNNING sits after ACCELERATION_SENSOR_CALIBRATED here, not beside
            // REMOTE_ENGINE_START as in getEventIcon. In an enum switch the order of cases has no
            // effect on which one runs.
            case PROLONG_ENGINE_RUNNING:
                str = context.getString(R.string.device_event_prolong_engine_running_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_prolong_engine_running_title)");
                return str;
            // SERVICE_MODE_DEACTIVATION has a title of its own. getEventDescription, by contrast,
            // looks up the same strings for activation and deactivation, so this title is what
            // separates the two.
            case SERVICE_MODE_DEACTIVATION:
                str = context.getString(R.string.device_event_service_mode_disable_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_service_mode_disable_title)");
                return str;
            case GSM_CHANNEL_ACTIVATING:
                // Identifiers such as device_event_gsm_chammel_activated_title are used exactly as
                // they appear in R.string. Renaming one here without renaming the string resource
                // breaks compilation.
                str = context.getString(R.string.device_event_gsm_chammel_activated_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_gsm_chammel_activated_title)");
                return str;
            case GSM_CHANNEL_DEACTIVATING:
                str = context.getString(R.string.device_event_gsm_chammel_deactivated_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_gsm_chammel_deactivated_title)");
                return str;
            case NAV11_STATUS:
                str = context.getString(R.string.device_event_nav_11_status_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_nav_11_status_title)");
                return str;
            case POINT:
                str = context.getString(R.string.device_event_point_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_point_title)");
                return str;
            case BLUETOOTH_STATUS:
                str = context.getString(R.string.device_event_bluetooth_status_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_bluetooth_status_title)");
                return str;
            case DTC_CODES_READ_REQUEST:
                str = context.getString(R.string.device_event_dtc_read_request_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_dtc_read_request_title)");
                return str;
            case DTC_CODES_READ_ERROR:
                str = context.getString(R.string.device_event_dtc_read_error_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_dtc_read_error_title)");
                return str;
            case DTC_CODES_READ_SUCCESS:
                str = context.getString(R.string.device_event_dtc_read_success_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_dtc_read_success_title)");
                return str;
            case DTC_CODES_DELETE_REQUEST:
                str = context.getString(R.string.device_event_dtc_delete_request_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_dtc_delete_request_title)");
                return str;
            case DTC_CODES_DELETE_RESULT:
                str = context.getString(R.string.device_event_dtc_delete_result_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_dtc_delete_result_title)");
                return str;
            // SYSTEM_MESSAGE has a fixed title. Its description is whatever text the caller passes
            // to getEventDescription.
            case SYSTEM_MESSAGE:
                str = context.getString(R.string.device_event_system_message_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_system_message_title)");
                return str;
            case ECO_MODE_ACTIVATION:
                str = context.getString(R.string.device_event_eco_mode_activation_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_eco_mode_activation_title)");
                return str;
            case ECO_MODE_DEACTIVATION:
                str = context.getString(R.string.device_event_eco_mode_deactivation_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_eco_mode_deactivation_title)");
                return str;
            // The title says only that a tyre is deflated. Which tyre is named only by the
            // description, chosen from the event's code.
            case DEFLATED_TYRE:
                str = context.getString(R.string.device_event_deflated_tyre_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_deflated_tyre_title)");
                return str;
            // The four tag-related types each get a title here, but getEventDescription returns an
            // empty string for all of them, so a view showing both shows only the title.
            case ENABLE_DISARMING_WITHOUT_TAG_PROHIBITION:
                str = context.getString(R.string.device_event_enable_disarming_without_tag_prohibition_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_enable_disarming_without_tag_prohibition_title)");
                return str;
            case DISABLE_DISARMING_WITHOUT_TAG_PROHIBITION:
                str = context.getString(R.string.device_event_disable_disarming_without_tag_prohibition_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_disable_disarming_without_tag_prohibition_title)");
                return str;
            case ENABLE_TAG_INQUIRY:
                str = context.getString(R.string.device_event_enable_tag_inquiry_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_enable_tag_inquiry_title)");
                return str;
            case DISABLE_TAG_INQUIRY:
                str = context.getString(R.string.device_event_disable_tag_inquiry_title);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_disable_tag_inquiry_title)");
                return str;
            // Reached only by EventType constants that have no case above. str is still empty at
            // this point, so the title is empty too.
            default:
                return str;
        }
    }

    /**
     * Builds the detail line for one event. The outer switch picks a group by the detail's
     * eventType, and an inner switch or if picks a string by its code. Unknown codes are handled
     * in two ways: the cases down to GSM_CHANNEL_DEACTIVATING return an empty string, while
     * NAV11_STATUS, the eco mode cases and DEFLATED_TYRE return defaultDescription. Several types
     * ignore the code altogether.
     */
    public static final String getEventDescription(Context context, EventDetail eventType, String defaultDescription) {
        // The parameter named eventType is an EventDetail. Below, its eventType field is the enum
        // and its code field is the number that selects the sub-reason.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // defaultDescription must be non-null even for types that never use it, such as ARMING.
        // The label passed to the check, defaultMessage, is the name that appears in the exception
        // text.
        Intrinsics.checkNotNullParameter(defaultDescription, "defaultMessage");
        // str stays empty unless an inner case assigns it. That is how the first group of cases
        // reports an unknown code: by returning an empty string.
        String str = "";
        // This return comes before the switch, so with a null Context even the pass-through types
        // such as SYSTEM_MESSAGE return an empty string, not the caller's defaultDescription.
        if (context == null) {
            return "";
        }

        // Only the EventDetail itself was null-checked. If its eventType field is null, this
        // switch throws a NullPointerException before any case runs.
        switch (eventType.eventType) {
            // ARMING codes 1 to 8 each select one device_event_arming_ string; for example, code 3
            // selects device_event_arming_valet. Code 0, 9 or a negative code matches no case,
            // leaves str empty, and the method returns an empty string rather than
            // defaultDescription.
            case ARMING:
                // Each inner case breaks after its lookup and null check, so exactly one getString
                // runs for a matched code. The shared return after the inner switch sends back
                // whatever was assigned.
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_arming_remote);
                        // Each lookup is followed by the Kotlin null check on the platform String,
                        // so a matched description is not returned as null. Every inner case in
                        // this method repeats that pairing.
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_arming_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_arming_automatic);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_arming_automatic)"); break;
                    case 3: str = context.getString(R.string.device_event_arming_valet);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_arming_valet)"); break;
                    case 4: str = context.getString(R.string.device_event_arming_hands_free);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_arming_hands_free)"); break;
                    case 5: str = context.getString(R.string.device_event_arming_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_arming_phone)"); break;
                    case 6: str = context.getString(R.string.device_event_arming_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_arming_online_service)"); break;
                    case 7: str = context.getString(R.string.device_event_arming_slave);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_arming_slave)"); break;
                    case 8: str = context.getString(R.string.device_event_arming_watch);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_arming_watch)"); break;
                }
                // The return follows the inner switch so that matched and unmatched codes leave by
                // the same path. Without it, control would fall into the DISARMING case and
                // overwrite str with a disarming string.
                return str;

            // DISARMING numbers its sources differently from ARMING. Here code 2 selects the phone
            // string, while ARMING code 2 selects the automatic one, so the two tables cannot
            // share constants. Codes 1 to 7 are listed.
            case DISARMING:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_disarming_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_disarming_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_disarming_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_disarming_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_disarming_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_disarming_online_service)"); break;
                    case 4: str = context.getString(R.string.device_event_disarming_hands_free);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_disarming_hands_free)"); break;
                    case 5: str = context.getString(R.string.device_event_disarming_pin);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_disarming_pin)"); break;
                    case 6: str = context.getString(R.string.device_event_disarming_slave);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_disarming_slave)"); break;
                    case 7: str = context.getString(R.string.device_event_disarming_watch);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_disarming_watch)"); break;
                }
                return str;

            // ALARM has the widest table, codes 1 to 26, each selecting one device_event_alarm_
            // string. For example, code 11 selects device_event_alarm_trunk_being_opened and code
            // 1 selects device_event_alarm_low_voltage. Code 27 or above returns an empty
            // description.
            case ALARM:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_alarm_low_voltage);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_low_voltage)"); break;
                    case 2: str = context.getString(R.string.device_event_alarm_supplementary_sensor_warning_zone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_supplementary_sensor_warning_zone)"); break;
                    case 3: str = context.getString(R.string.device_event_alarm_supplementary_sensor_alarm_zone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_supplementary_sensor_alarm_zone)"); break;
                    case 4: str = context.getString(R.string.device_event_alarm_shock_sensor_warning_zone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_shock_sensor_warning_zone)"); break;
                    case 5: str = context.getString(R.string.device_event_alarm_shock_sensor_alarm_zone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_shock_sensor_alarm_zone)"); break;
                    case 6: str = context.getString(R.string.device_event_alarm_brake_pedal_press);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_brake_pedal_press)"); break;
                    case 7: str = context.getString(R.string.device_event_alarm_handbrake_being_lifted);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_handbrake_being_lifted)"); break;
                    case 8: str = context.getString(R.string.device_event_alarm_tilt_sensor);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_tilt_sensor)"); break;
                    case 9: str = context.getString(R.string.device_event_alarm_motion_sensor);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_motion_sensor)"); break;
                    case 10: str = context.getString(R.string.device_event_alarm_ignition_switched_on);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_ignition_switched_on)"); break;
                    case 11: str = context.getString(R.string.device_event_alarm_trunk_being_opened);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_trunk_being_opened)"); break;
                    case 12: str = context.getString(R.string.device_event_alarm_left_front_door_being_opened);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_left_front_door_being_opened)"); break;
                    case 13: str = context.getString(R.string.device_event_alarm_right_front_door_being_opened);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_right_front_door_being_opened)"); break;
                    case 14: str = context.getString(R.string.device_event_alarm_left_rear_door_being_opened);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_left_rear_door_being_opened)"); break;
                    case 15: str = context.getString(R.string.device_event_alarm_right_rear_door_being_opened);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_right_rear_door_being_opened)"); break;
                    case 16: str = context.getString(R.string.device_event_alarm_hood_being_opened);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_hood_being_opened)"); break;
                    case 17: str = context.getString(R.string.device_event_alarm_original_alarm);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_original_alarm)"); break;
                    case 18: str = context.getString(R.string.device_event_alarm_window);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_window)"); break;
                    case 19: str = context.getString(R.string.device_event_alarm_hatch);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_hatch)"); break;
                    case 20: str = context.getString(R.string.device_event_alarm_bicycle);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_bicycle)"); break;
                    case 21: str = context.getString(R.string.device_event_alarm_gas_sensor);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_gas_sensor)"); break;
                    case 22: str = context.getString(R.string.device_event_alarm_motion_sensor_when_ignition_off);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_motion_sensor_when_ignition_off)"); break;
                    case 23: str = context.getString(R.string.device_event_alarm_motion_sensor_when_power_disconnected);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_motion_sensor_when_power_disconnected)"); break;
                    case 24: str = context.getString(R.string.device_event_alarm_unmount);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_unmount)"); break;
                    case 25: str = context.getString(R.string.device_event_alarm_lin_input);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_lin_input)"); break;
                    case 26: str = context.getString(R.string.device_event_alarm_loose_connection_with_relay);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_alarm_loose_connection_with_relay)"); break;
                }
                return str;

            // REMOTE_ENGINE_START codes 1 to 8; for example, code 3 selects
            // device_event_engine_start_by_timer. PROLONG_ENGINE_RUNNING, which shares this type's
            // icon, has its own table further down.
            case REMOTE_ENGINE_START:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_engine_start_by_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_start_by_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_engine_start_by_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_start_by_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_engine_start_by_timer);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_start_by_timer)"); break;
                    case 4: str = context.getString(R.string.device_event_engine_start_by_temperature);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_start_by_temperature)"); break;
                    case 5: str = context.getString(R.string.device_event_engine_start_by_voltage);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_start_by_voltage)"); break;
                    case 6: str = context.getString(R.string.device_event_engine_start_from_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_start_from_online_service)"); break;
                    case 7: str = context.getString(R.string.device_event_engine_start_on_time);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_start_on_time)"); break;
                    case 8: str = context.getString(R.string.device_event_engine_start_by_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_start_by_watches)"); break;
                }
                return str;

            // ENGINE_STOP also uses codes 1 to 8, but it differs from engine start at 5 and 6.
            // Here 5 selects the from_online_service string and 6 the by_emergency string, while
            // engine start has by_voltage at 5.
            case ENGINE_STOP:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_engine_stop_by_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_stop_by_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_engine_stop_by_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_stop_by_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_engine_stop_by_timer);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_stop_by_timer)"); break;
                    case 4: str = context.getString(R.string.device_event_engine_stop_by_temperature);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_stop_by_temperature)"); break;
                    case 5: str = context.getString(R.string.device_event_engine_stop_from_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_stop_from_online_service)"); break;
                    case 6: str = context.getString(R.string.device_event_engine_stop_by_emergency);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_stop_by_emergency)"); break;
                    case 7: str = context.getString(R.string.device_event_engine_stop_on_time);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_stop_on_time)"); break;
                    case 8: str = context.getString(R.string.device_event_engine_stop_by_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_stop_by_watches)"); break;
                }
                return str;

            // ENGINE_BLOCKED recognizes only codes 1 to 3: online service, phone and
            // automatically. Any other code returns an empty description.
            case ENGINE_BLOCKED:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_engine_blocked_by_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_blocked_by_online_service)"); break;
                    case 2: str = context.getString(R.string.device_event_engine_blocked_by_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_blocked_by_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_engine_blocked_automatically);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_blocked_automatically)"); break;
                }
                return str;

            // Service mode codes start at 0, unlike most tables here. Code 0 selects
            // device_event_service_mode_by_remote and code 6 the _by_bt string; code 7 or a
            // negative code returns an empty string.
            case SERVICE_MODE_ACTIVATION:
                switch (eventType.code) {
                    case 0: str = context.getString(R.string.device_event_service_mode_by_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_remote)"); break;
                    case 1: str = context.getString(R.string.device_event_service_mode_by_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_watches)"); break;
                    case 2: str = context.getString(R.string.device_event_service_mode_by_online_services);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_online_services)"); break;
                    case 3: str = context.getString(R.string.device_event_service_mode_by_tag);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_tag)"); break;
                    case 4: str = context.getString(R.string.device_event_service_mode_by_mobile);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_mobile)"); break;
                    case 5: str = context.getString(R.string.device_event_service_mode_by_validator);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_validator)"); break;
                    case 6: str = context.getString(R.string.device_event_service_mode_by_bt);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_bt)"); break;
                }
                return str;

            // SETTINGS_CHANGED codes 1 to 11 select where the change came from. Codes 1 and 2
            // select two distinct strings, from_website and on_website, so they must not be
            // merged.
            case SETTINGS_CHANGED:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_settings_changed_from_website);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_settings_changed_from_website)"); break;
                    case 2: str = context.getString(R.string.device_event_settings_changed_on_website);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_settings_changed_on_website)"); break;
                    case 3: str = context.getString(R.string.device_event_settings_changed_programming_mode);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_settings_changed_programming_mode)"); break;
                    case 4: str = context.getString(R.string.device_event_settings_changed_remotes_added);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_settings_changed_remotes_added)"); break;
                    case 5: str = context.getString(R.string.device_event_settings_changed_rf_module_added);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_settings_changed_rf_module_added)"); break;
                    case 6: str = context.getString(R.string.device_event_settings_changed_pin_changed);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_settings_changed_pin_changed)"); break;
                    case 7: str = context.getString(R.string.device_event_settings_changed_via_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_settings_changed_via_phone)"); break;
                    case 8: str = context.getString(R.string.device_event_settings_changed_from_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_settings_changed_from_remote)"); break;
                    case 9: str = context.getString(R.string.device_event_settings_changed_from_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_settings_changed_from_watches)"); break;
                    case 10: str = context.getString(R.string.device_event_settings_changed_from_sms);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_settings_changed_from_sms)"); break;
                    case 11: str = context.getString(R.string.device_event_settings_changed_automatically);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_settings_changed_automatically)"); break;
                }
                return str;

            // FUELING returns an empty description without reading code. CRASH below does the
            // same, so neither type shows a detail line from this method.
            case FUELING:
                return str;

            case CRASH:
                return str;

            // GSM_CONNECTION codes 1 to 3 select the lost, resumed and incoming_call strings, in
            // that order.
            case GSM_CONNECTION:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_gsm_connection_lost);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_gsm_connection_lost)"); break;
                    case 2: str = context.getString(R.string.device_event_gsm_connection_resumed);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_gsm_connection_resumed)"); break;
                    case 3: str = context.getString(R.string.device_event_gsm_connection_incoming_call);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_gsm_connection_incoming_call)"); break;
                }
                return str;

            // EMERGENCY_CALL recognizes codes 1 and 2 only. The identifier for code 2 is used
            // exactly as spelled in R.string.
            case EMERGENCY_CALL:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_emergency_call_from_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_emergency_call_from_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_emergency_call_2_trom_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_emergency_call_2_trom_watches)"); break;
                }
                return str;

            // UNSUCCESSFUL_ENGINE_START codes 1 to 5 each select one reason string; for example,
            // code 4 selects the engine_locked string and code 5 the low_fuel string.
            case UNSUCCESSFUL_ENGINE_START:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_unsuccess_engine_start_on_neutral);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_unsuccess_engine_start_on_neutral)"); break;
                    case 2: str = context.getString(R.string.device_event_unsuccess_engine_start_system_not_armed);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_unsuccess_engine_start_system_not_armed)"); break;
                    case 3: str = context.getString(R.string.device_event_unsuccess_engine_start_technical_reasons);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_unsuccess_engine_start_technical_reasons)"); break;
                    case 4: str = context.getString(R.string.device_event_unsuccess_engine_start_engine_locked);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_unsuccess_engine_start_engine_locked)"); break;
                    case 5: str = context.getString(R.string.device_event_unsuccess_engine_start_low_fuel);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_unsuccess_engine_start_low_fuel)"); break;
                }
                return str;

            // Tracking activation and deactivation use parallel tables with codes 1 to 6, where
            // the same code selects the same source in both. Code 6 selects the _automatically
            // string, and code 7 returns an empty string.
            case TRACKING_ACTIVATION:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_tracking_activation_from_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_tracking_activation_from_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_tracking_activation_from_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_tracking_activation_from_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_tracking_activation_from_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_tracking_activation_from_online_service)"); break;
                    case 4: str = context.getString(R.string.device_event_tracking_activation_from_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_tracking_activation_from_watches)"); break;
                    case 5: str = context.getString(R.string.device_event_tracking_activation_from_sms);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_tracking_activation_from_sms)"); break;
                    case 6: str = context.getString(R.string.device_event_tracking_activation_automatically);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_tracking_activation_automatically)"); break;
                }
                return str;

            case TRACKING_DEACTIVATION:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_tracking_deactivation_from_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_tracking_deactivation_from_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_tracking_deactivation_from_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_tracking_deactivation_from_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_tracking_deactivation_from_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_tracking_deactivation_from_online_service)"); break;
                    case 4: str = context.getString(R.string.device_event_tracking_deactivation_from_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_tracking_deactivation_from_watches)"); break;
                    case 5: str = context.getString(R.string.device_event_tracking_deactivation_from_sms);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_tracking_deactivation_from_sms)"); break;
                    case 6: str = context.getString(R.string.device_event_tracking_deactivation_automatically);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_tracking_deactivation_automatically)"); break;
                }
                return str;

            // POWER_OFF returns empty without reading code. PRODUCTION_TEST, ENTER_PROGRAMING_MODE
            // and ACCELERATION_SENSOR_CALIBRATED below behave the same way.
            case POWER_OFF:
                return str;

            // TRUNK_OPENING codes 1 to 5. Code 5 selects the from_slave string, a source that
            // ARMING places at code 7 and DISARMING at code 6.
            case TRUNK_OPENING:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_trunk_opening_from_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_trunk_opening_from_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_trunk_opening_from_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_trunk_opening_from_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_trunk_opening_from_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_trunk_opening_from_online_service)"); break;
                    case 4: str = context.getString(R.string.device_event_trunk_opening_from_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_trunk_opening_from_watches)"); break;
                    case 5: str = context.getString(R.string.device_event_trunk_opening_from_slave);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_trunk_opening_from_slave)"); break;
                }
                return str;

            case PRODUCTION_TEST:
                return str;

            // A single if takes the place of a switch because only code 1 has a string. Every
            // other LOW_VOLTAGE code returns empty.
            case LOW_VOLTAGE:
                if (eventType.code == 1) {
                    str = context.getString(R.string.device_event_low_voltage_threshold);
                    Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_low_voltage_threshold)");
                }
                return str;

            // CAR_STATE reads codes 0 and 1: 0 selects the current_state_default string and 1 the
            // active_security_mode string.
            case CAR_STATE:
                switch (eventType.code) {
                    case 0: str = context.getString(R.string.device_event_current_state_default);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_current_state_default)"); break;
                    case 1: str = context.getString(R.string.device_event_current_state_active_security_mode);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_current_state_active_security_mode)"); break;
                }
                return str;

            case ENTER_PROGRAMING_MODE:
                return str;

            // Active security arming and disarming share one code layout: 1 selects the
            // from_remote string, 2 from_phone, 3 from_online_service, 4 automatically and 5
            // from_watches. Code 0 returns empty.
            case ACTIVE_SECURITY_ARMING:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_active_security_arming_from_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_active_security_arming_from_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_active_security_arming_from_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_active_security_arming_from_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_active_security_arming_from_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_active_security_arming_from_online_service)"); break;
                    case 4: str = context.getString(R.string.device_event_active_security_arming_automatically);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_active_security_arming_automatically)"); break;
                    case 5: str = context.getString(R.string.device_event_active_security_arming_from_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_active_security_arming_from_watches)"); break;
                }
                return str;

            case ACTIVE_SECURITY_DISARMING:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_active_security_disarming_from_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_active_security_disarming_from_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_active_security_disarming_from_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_active_security_disarming_from_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_active_security_disarming_from_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_active_security_disarming_from_online_service)"); break;
                    case 4: str = context.getString(R.string.device_event_active_security_disarming_automatically);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_active_security_disarming_automatically)"); break;
                    case 5: str = context.getString(R.string.device_event_active_security_disarming_from_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_active_security_disarming_from_watches)"); break;
                }
                return str;

            // ACTIVE_SECURITY_ALARM has two codes: 1 selects connection_lost and 2
            // coordinates_changed.
            case ACTIVE_SECURITY_ALARM:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_active_security_alarm_connection_lost);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_active_security_alarm_connection_lost)"); break;
                    case 2: str = context.getString(R.string.device_event_active_security_alarm_coordinates_changed);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_active_security_alarm_coordinates_changed)"); break;
                }
                return str;

            // Both engine heater tables, and the PROLONG_ENGINE_RUNNING table below, follow the
            // same code order as active security. For example, code 4 selects the _automatically
            // string and code 5 the _from_watches string in each.
            case ENGINE_HEATER_ACTIVATING:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_engine_heater_activating_from_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_heater_activating_from_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_engine_heater_activating_from_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_heater_activating_from_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_engine_heater_activating_from_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_heater_activating_from_online_service)"); break;
                    case 4: str = context.getString(R.string.device_event_engine_heater_activating_automatically);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_heater_activating_automatically)"); break;
                    case 5: str = context.getString(R.string.device_event_engine_heater_activating_from_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_heater_activating_from_watches)"); break;
                }
                return str;

            case ENGINE_HEATER_DEACTIVATING:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_engine_heater_deactivating_from_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_heater_deactivating_from_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_engine_heater_deactivating_from_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_heater_deactivating_from_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_engine_heater_deactivating_from_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_heater_deactivating_from_online_service)"); break;
                    case 4: str = context.getString(R.string.device_event_engine_heater_deactivating_automatically);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_heater_deactivating_automatically)"); break;
                    case 5: str = context.getString(R.string.device_event_engine_heater_deactivating_from_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_engine_heater_deactivating_from_watches)"); break;
                }
                return str;

            // POTHOLE_ON_ROAD has a string only for code 1. Any other code returns empty, even
            // though the type shares its icon with DRIVING_STYLE.
            case POTHOLE_ON_ROAD:
                if (eventType.code == 1) {
                    str = context.getString(R.string.device_event_road_pothole_pothole);
                    Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.device_event_road_pothole_pothole)");
                }
                return str;

            // DRIVING_STYLE codes 1 to 4 select the acceleration, braking, sharp_left and
            // sharp_right strings.
            case DRIVING_STYLE:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_driving_style_acceleration);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_driving_style_acceleration)"); break;
                    case 2: str = context.getString(R.string.device_event_driving_style_braking);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_driving_style_braking)"); break;
                    case 3: str = context.getString(R.string.device_event_driving_style_sharp_left);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_driving_style_sharp_left)"); break;
                    case 4: str = context.getString(R.string.device_event_driving_style_sharp_right);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_driving_style_sharp_right)"); break;
                }
                return str;

            case ACCELERATION_SENSOR_CALIBRATED:
                return str;

            case PROLONG_ENGINE_RUNNING:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_prolong_engine_running_from_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_prolong_engine_running_from_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_prolong_engine_running_from_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_prolong_engine_running_from_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_prolong_engine_running_from_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_prolong_engine_running_from_online_service)"); break;
                    case 4: str = context.getString(R.string.device_event_prolong_engine_running_automatically);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_prolong_engine_running_automatically)"); break;
                    case 5: str = context.getString(R.string.device_event_prolong_engine_running_from_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_prolong_engine_running_from_watches)"); break;
                }
                return str;

            // SERVICE_MODE_DEACTIVATION looks up the same seven resources, with the same codes 0
            // to 6, as SERVICE_MODE_ACTIVATION. For example, code 3 gives
            // device_event_service_mode_by_tag for both, so only getEventTitle tells activation
            // from deactivation.
            case SERVICE_MODE_DEACTIVATION:
                switch (eventType.code) {
                    case 0: str = context.getString(R.string.device_event_service_mode_by_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_remote)"); break;
                    case 1: str = context.getString(R.string.device_event_service_mode_by_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_watches)"); break;
                    case 2: str = context.getString(R.string.device_event_service_mode_by_online_services);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_online_services)"); break;
                    case 3: str = context.getString(R.string.device_event_service_mode_by_tag);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_tag)"); break;
                    case 4: str = context.getString(R.string.device_event_service_mode_by_mobile);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_mobile)"); break;
                    case 5: str = context.getString(R.string.device_event_service_mode_by_validator);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_validator)"); break;
                    case 6: str = context.getString(R.string.device_event_service_mode_by_bt);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_service_mode_by_bt)"); break;
                }
                return str;

            // GSM channel activation and deactivation use codes 1 to 4, selecting the from_remote,
            // from_phone, from_online_service and from_watches strings.
            case GSM_CHANNEL_ACTIVATING:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_gsm_chammel_activated_from_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_gsm_chammel_activated_from_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_gsm_chammel_activated_from_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_gsm_chammel_activated_from_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_gsm_chammel_activated_from_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_gsm_chammel_activated_from_online_service)"); break;
                    case 4: str = context.getString(R.string.device_event_gsm_chammel_activated_from_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_gsm_chammel_activated_from_watches)"); break;
                }
                return str;

            case GSM_CHANNEL_DEACTIVATING:
                switch (eventType.code) {
                    case 1: str = context.getString(R.string.device_event_gsm_chammel_deactivated_from_remote);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_gsm_chammel_deactivated_from_remote)"); break;
                    case 2: str = context.getString(R.string.device_event_gsm_chammel_deactivated_from_phone);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_gsm_chammel_deactivated_from_phone)"); break;
                    case 3: str = context.getString(R.string.device_event_gsm_chammel_deactivated_from_online_service);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_gsm_chammel_deactivated_from_online_service)"); break;
                    case 4: str = context.getString(R.string.device_event_gsm_chammel_deactivated_from_watches);
                        Intrinsics.checkNotNullExpressionValue(str,"context.getString(R.string.device_event_gsm_chammel_deactivated_from_watches)"); break;
                }
                // This is the last case whose unknown codes return an empty string. From here on,
                // several cases return defaultDescription instead.
                return str;

            // From here on, unmatched codes fall back to the caller's default message
            case NAV11_STATUS:
                // NAV11_STATUS writes into defaultDescription itself. A code from 1 to 4 replaces
                // the caller's text with one of the device_event_gsm_chammel_deactivated_ strings,
                // and any other code returns the caller's text unchanged. Reassigning the
                // parameter does not change any variable on the caller's side.
                switch (eventType.code) {
                    case 1: defaultDescription = context.getString(R.string.device_event_gsm_chammel_deactivated_from_remote);
                        Intrinsics.checkNotNullExpressionValue(defaultDescription,"context.getString(R.string.device_event_gsm_chammel_deactivated_from_remote)"); break;
                    case 2: defaultDescription = context.getString(R.string.device_event_gsm_chammel_deactivated_from_phone);
                        Intrinsics.checkNotNullExpressionValue(defaultDescription,"context.getString(R.string.device_event_gsm_chammel_deactivated_from_phone)"); break;
                    case 3: defaultDescription = context.getString(R.string.device_event_gsm_chammel_deactivated_from_online_service);
                        Intrinsics.checkNotNullExpressionValue(defaultDescription,"context.getString(R.string.device_event_gsm_chammel_deactivated_from_online_service)"); break;
                    case 4: defaultDescription = context.getString(R.string.device_event_gsm_chammel_deactivated_from_watches);
                        Intrinsics.checkNotNullExpressionValue(defaultDescription,"context.getString(R.string.device_event_gsm_chammel_deactivated_from_watches)"); break;
                }
                // Returns either the looked-up string or the original parameter. Both are
                // non-null: the original was checked at entry and the lookup just after getString.
                return defaultDescription;

            // POINT returns a literal empty string, and BLUETOOTH_STATUS below does the same. Both
            // ignore the code and the caller's defaultDescription.
            case POINT:
                return "";

            case BLUETOOTH_STATUS:
                return "";

            // The five DTC cases and SYSTEM_MESSAGE pass the caller's text through unchanged
            // without reading code, so their whole description comes from the caller.
            case DTC_CODES_READ_REQUEST:
                return defaultDescription;

            case DTC_CODES_READ_ERROR:
                return defaultDescription;

            case DTC_CODES_READ_SUCCESS:
                return defaultDescription;

            case DTC_CODES_DELETE_REQUEST:
                return defaultDescription;

            case DTC_CODES_DELETE_RESULT:
                return defaultDescription;

            case SYSTEM_MESSAGE:
                return defaultDescription;

            // ECO_MODE_ACTIVATION code 0 selects the _low string and code 1 the _power string. Any
            // other code, for example 2, returns the caller's defaultDescription unchanged.
            case ECO_MODE_ACTIVATION:
                switch (eventType.code) {
                    case 0: defaultDescription = context.getString(R.string.device_event_eco_mode_activation_low);
                        Intrinsics.checkNotNullExpressionValue(defaultDescription,"context.getString(R.string.device_event_eco_mode_activation_low)"); break;
                    case 1: defaultDescription = context.getString(R.string.device_event_eco_mode_activation_power);
                        Intrinsics.checkNotNullExpressionValue(defaultDescription,"context.getString(R.string.device_event_eco_mode_activation_power)"); break;
                }
                return defaultDescription;

            // Deactivation reads the same codes 0 and 1, but code 1 selects the _power_saving
            // string rather than _power.
            case ECO_MODE_DEACTIVATION:
                switch (eventType.code) {
                    case 0: defaultDescription = context.getString(R.string.device_event_eco_mode_deactivation_low);
                        Intrinsics.checkNotNullExpressionValue(defaultDescription,"context.getString(R.string.device_event_eco_mode_deactivation_low)"); break;
                    case 1: defaultDescription = context.getString(R.string.device_event_eco_mode_deactivation_power_saving);
                        Intrinsics.checkNotNullExpressionValue(defaultDescription,"context.getString(R.string.device_event_eco_mode_deactivation_power_saving)"); break;
                }
                return defaultDescription;

            // DEFLATED_TYRE codes 1 to 5 select the spare, front_left, front_right, rear_left and
            // rear_right strings. Code 0 or 6 returns defaultDescription unchanged.
            case DEFLATED_TYRE:
                switch (eventType.code) {
                    case 1: defaultDescription = context.getString(R.string.device_event_deflated_tyre_spare);
                        Intrinsics.checkNotNullExpressionValue(defaultDescription,"context.getString(R.string.device_event_deflated_tyre_spare)"); break;
                    case 2: defaultDescription = context.getString(R.string.device_event_deflated_tyre_front_left);
                        Intrinsics.checkNotNullExpressionValue(defaultDescription,"context.getString(R.string.device_event_deflated_tyre_front_left)"); break;
                    case 3: defaultDescription = context.getString(R.string.device_event_deflated_tyre_front_right);
                        Intrinsics.checkNotNullExpressionValue(defaultDescription,"context.getString(R.string.device_event_deflated_tyre_front_right)"); break;
                    case 4: defaultDescription = context.getString(R.string.device_event_deflated_tyre_rear_left);
                        Intrinsics.checkNotNullExpressionValue(defaultDescription,"context.getString(R.string.device_event_deflated_tyre_rear_left)"); break;
                    case 5: defaultDescription = context.getString(R.string.device_event_deflated_tyre_rear_right);
                        Intrinsics.checkNotNullExpressionValue(defaultDescription,"context.getString(R.string.device_event_deflated_tyre_rear_right)"); break;
                }
                return defaultDescription;

            // The four tag-related types return str, which is still empty here. They ignore both
            // code and defaultDescription and so show no description.
            case ENABLE_DISARMING_WITHOUT_TAG_PROHIBITION:
                return str;

            case DISABLE_DISARMING_WITHOUT_TAG_PROHIBITION:
                return str;

            case ENABLE_TAG_INQUIRY:
                return str;

            case DISABLE_TAG_INQUIRY:
                return str;
            // Reached by EventType constants with no case in this switch. The result is an empty
            // string, not defaultDescription.
            default:
                return str;
        }
    }
}

/*
 * Turns a caught Throwable into text for the user. It tests the throwable against a fixed chain of
 * domain, network and phone exception types and loads the string resource for the first type that
 * fits, falling back to a default string for anything else. If the throwable's own message has
 * visible text, it is then appended in parentheses. The only state is the Android Context held
 * from construction. Every string lookup goes through that context, so the result follows its
 * current locale and resources.
 */
package app.error;

import android.content.Context;

import java.net.SocketTimeoutException;

import ru.melritra.domain.exception.account.AccountSessionNotFoundException;
import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException;
import ru.melritra.domain.exception.auth.AuthTokenSessionNotFoundException;
import ru.melritra.domain.exception.auth.GenerateNewAuthTokenException;
import ru.melritra.domain.exception.auth.UnauthorizedException;
import ru.melritra.domain.exception.device.DeviceCommandTimeoutException;
import ru.melritra.domain.exception.device.DeviceEventNotFoundException;
import ru.melritra.domain.exception.device.DeviceHistoryNotFoundException;
import ru.melritra.domain.exception.device.DeviceNotConnectedException;
import ru.melritra.domain.exception.device.DeviceNotSelectedException;
import ru.melritra.domain.exception.device.DeviceProfileSessionNotFoundException;
import ru.melritra.domain.exception.device.DeviceSessionNotFoundException;
import ru.melritra.domain.exception.device.DeviceSettingsFetchingException;
import ru.melritra.domain.exception.device.DeviceSettingsTimeoutException;
import ru.melritra.domain.exception.device.DeviceStateNotFoundException;
import ru.melritra.domain.exception.device.DeviceTrackNotEventsFoundException;
import ru.melritra.domain.exception.device.DeviceTrackNotFoundException;
import ru.melritra.domain.exception.flow.FlowException;
import ru.melritra.domain.exception.network.NotInternetException;
import ru.melritra.domain.exception.phone.MobileCoordinatesFailedException;
import ru.melritra.domain.exception.phone.MobileCoordinatesPermissionsException;
import ru.melritra.domain.exception.phone.MobileIdWasNotFoundException;
import ru.melritra.domain.exception.phone.PushTokenWasNotFoundException;
import ru.melritra.domain.exception.phone.PushTokenWasNotRefreshedException;
import ru.melritra.domain.exception.primitive.PrimitiveNotFoundException;
import ru.melritra.network.pon.exception.NetworkAccountEditProfileException;
import ru.melritra.network.pon.exception.NetworkApiException;
import ru.melritra.network.pon.exception.NetworkDeviceAddProfileException;
import ru.melritra.network.pon.exception.NetworkDeviceChangeAvatarException;
import ru.melritra.network.pon.exception.NetworkDeviceCommandNotSentException;
import ru.melritra.network.pon.exception.NetworkDeviceCommandNotSupportedException;
import ru.melritra.network.pon.exception.NetworkDeviceDeleteProfileException;
import ru.melritra.network.pon.exception.NetworkDeviceEditProfileException;
import ru.melritra.network.pon.exception.NetworkGeoCodeLocationException;
import ru.melritra.network.pon.exception.NetworkLogoutException;
import ru.melritra.network.pon.exception.NetworkResetPasswordException;
import ru.melritra.network.pon.exception.NetworkSignInException;
import ru.melritra.network.pon.exception.NetworkSignUpAccountIsExistException;
import ru.melritra.network.pon.exception.NetworkSignUpException;
import ru.melritra.network.pon.exception.NetworkUpdatePushTokenException;
import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds nothing besides its context and caches nothing, so one instance can resolve any number of
 * errors and each call re-reads the string resources.
 */
public final class ErrorMessageResolver {

    /**
     * Held for the resolver's whole lifetime and used only for getString; whatever context is
     * passed in stays referenced as long as this object is.
     */
    public final Context context;


    public ErrorMessageResolver(Context context) {
        // Throws at once, naming the parameter "context", if a Java caller passes null, instead of
        // failing later inside resolveErrorMessage.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Builds the message in two stages: pick one resource text by the throwable's runtime type,
     * then append the throwable's own message if it has visible text. The throwable must not be
     * null, because null fails every instanceof test, reaches the default branch and then makes
     * throwable.getMessage() throw NullPointerException. Tests run top to bottom and the first
     * match wins, so if any listed type extends another listed one, whichever is checked first
     * decides the text, and moving a branch can change the result.
     */
    public final String resolveErrorMessage(Throwable throwable) {
        String message;
        // Auth-related session and token failures come first, each with its own resource string.
        if (throwable instanceof AuthTokenSessionNotFoundException) {
            message = context.getString(R.string.text_error_auth_token_not_found);
            // Every branch pairs getString with this check. It throws, quoting the given
            // expression text, if the lookup returned null, so message is non-null before the
            // suffix step. The quoted text only labels the failure and has no effect on the
            // result.
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_auth_token_not_found)\n            }");

        } else if (throwable instanceof UnauthorizedException) {
            message = context.getString(R.string.text_error_unauthorized);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_unauthorized)\n            }");

        } else if (throwable instanceof GenerateNewAuthTokenException) {
            message = context.getString(R.string.text_error_generate_new_auth_token);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_generate_new_auth_token)\n            }");

        } else if (throwable instanceof AccountSessionNotFoundException) {
            // Account-level failures: a missing account session, and an action refused for a demo
            // account.
            message = context.getString(R.string.text_error_account_session_access);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_account_session_access)\n            }");

        } else if (throwable instanceof DemoAccountNotAvailableFuncException) {
            message = context.getString(R.string.text_error_demo_account_current_func_not_available);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_demo_account_current_func_not_available)\n            }");

        } else if (throwable instanceof DeviceNotSelectedException) {
            // Device failures; these are all domain-package types and are tested before any
            // network-package type.
            message = context.getString(R.string.text_error_device_not_selected);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_not_selected)\n            }");

        } else if (throwable instanceof DeviceSessionNotFoundException) {
            // This branch and the next use the same string, so the text alone does not tell a
            // missing device session apart from a missing device profile session.
            message = context.getString(R.string.text_error_device_session_access);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_session_access)\n            }");

        } else if (throwable instanceof DeviceProfileSessionNotFoundException) {
            message = context.getString(R.string.text_error_device_session_access);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_session_access)\n            }");

        } else if (throwable instanceof DeviceStateNotFoundException) {
            message = context.getString(R.string.text_error_device_state_not_found);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_state_not_found)\n            }");

        } else if (throwable instanceof DeviceNotConnectedException) {
            message = context.getString(R.string.text_error_device_not_connected);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_not_connected)\n            }");

        } else if (throwable instanceof DeviceCommandTimeoutException) {
            // Command timeout and settings timeout map to separate strings, apart from the
            // java.net socket timeout handled further down.
            message = context.getString(R.string.text_error_device_command_timeout);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_command_timeout)\n            }");

        } else if (throwable instanceof DeviceSettingsFetchingException) {
            message = context.getString(R.string.text_error_device_settings_fetching);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_settings_fetching)\n            }");

        } else if (throwable instanceof DeviceSettingsTimeoutException) {
            message = context.getString(R.string.text_error_device_settings_timeout);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_settings_timeout)\n            }");

        } else if (throwable instanceof DeviceEventNotFoundException) {
            message = context.getString(R.string.text_error_device_event_not_found);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_event_not_found)\n            }");

        } else if (throwable instanceof DeviceTrackNotFoundException) {
            // A missing track and a track with no events get separate texts.
            message = context.getString(R.string.text_error_device_track_not_found);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_track_not_found)\n            }");

        } else if (throwable instanceof DeviceTrackNotEventsFoundException) {
            message = context.getString(R.string.text_error_device_track_events_not_found);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_track_events_not_found)\n            }");

        } else if (throwable instanceof DeviceHistoryNotFoundException) {
            message = context.getString(R.string.text_error_device_history_not_found);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_history_not_found)\n            }");

        } else if (throwable instanceof NetworkGeoCodeLocationException) {
            // From here on most types come from the network package, and geocoding failure is
            // checked first.
            message = context.getString(R.string.text_error_geo_code_location);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_geo_code_location)\n            }");

        } else if (throwable instanceof NotInternetException) {
            // NotInternetException maps to the general text_error_http string rather than to a
            // text of its own.
            message = context.getString(R.string.text_error_http);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_http)\n            }");

        } else if (throwable instanceof NetworkApiException) {
            // NetworkApiException is tested before the sign-up, sign-in and profile exceptions
            // below. If any of those extends it, that subclass gets text_error_api_exception
            // instead of its own string.
            message = context.getString(R.string.text_error_api_exception);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_api_exception)\n            }");

        } else if (throwable instanceof NetworkSignUpException) {
            message = context.getString(R.string.text_error_sing_up);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_sing_up)\n            }");

        } else if (throwable instanceof SocketTimeoutException) {
            // SocketTimeoutException is the standard java.net type, so timeouts raised by the
            // socket layer itself get a specific text rather than the default.
            message = context.getString(R.string.text_error_network_socket_timeout);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_network_socket_timeout)\n            }");

        } else if (throwable instanceof NetworkLogoutException) {
            message = context.getString(R.string.text_error_logout);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_logout)\n            }");

        } else if (throwable instanceof NetworkResetPasswordException) {
            message = context.getString(R.string.text_error_account_reset_password);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_account_reset_password)\n            }");

        } else if (throwable instanceof NetworkSignUpAccountIsExistException) {
            // This case is checked after NetworkSignUpException, so if it is a subtype of that
            // exception the sign-up branch above wins.
            message = context.getString(R.string.text_error_sign_up_account_is_exist);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_sign_up_account_is_exist)\n            }");

        } else if (throwable instanceof NetworkSignInException) {
            message = context.getString(R.string.text_error_sign_in);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_sign_in)\n            }");

        } else if (throwable instanceof NetworkAccountEditProfileException) {
            message = context.getString(R.string.text_error_account_edit_profile);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_account_edit_profile)\n            }");

        } else if (throwable instanceof NetworkDeviceAddProfileException) {
            // Adding, deleting and editing a device profile, changing an avatar and sending a
            // command each have their own string.
            message = context.getString(R.string.text_error_device_add_profile);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_add_profile)\n            }");

        } else if (throwable instanceof NetworkDeviceDeleteProfileException) {
            message = context.getString(R.string.text_error_device_delete_profile);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_delete_profile)\n            }");

        } else if (throwable instanceof NetworkDeviceEditProfileException) {
            message = context.getString(R.string.text_error_device_edit_profile);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_edit_profile)\n            }");

        } else if (throwable instanceof NetworkDeviceChangeAvatarException) {
            message = context.getString(R.string.text_error_device_change_avatar);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_change_avatar)\n            }");

        } else if (throwable instanceof NetworkDeviceCommandNotSentException) {
            message = context.getString(R.string.text_error_device_command_not_send);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_command_not_send)\n            }");

        } else if (throwable instanceof NetworkDeviceCommandNotSupportedException) {
            // An unsupported command gets a different text from a command that was not sent.
            message = context.getString(R.string.text_error_device_command_not_supported_throw_internet);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_device_command_not_supported_throw_internet)\n            }");

        } else if (throwable instanceof NetworkUpdatePushTokenException) {
            // Push-token failures take three branches, each with its own string: this network-side
            // update failure, and the not-refreshed and not-found phone-side cases below.
            message = context.getString(R.string.text_error_push_token_not_send);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_push_token_not_send)\n            }");

        } else if (throwable instanceof FlowException) {
            // FlowException gets a single generic text.
            message = context.getString(R.string.text_error_flow);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_flow)\n            }");
        } else if (throwable instanceof MobileIdWasNotFoundException) {
            // Phone-side failures: missing mobile id, push token state, a missing primitive value
            // and location problems.
            message = context.getString(R.string.text_error_mobile_id_not_found);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_mobile_id_not_found)\n            }");

        } else if (throwable instanceof PushTokenWasNotRefreshedException) {
            message = context.getString(R.string.text_error_push_token_not_send_not_found);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_push_token_not_send_not_found)\n            }");

        } else if (throwable instanceof PushTokenWasNotFoundException) {
            message = context.getString(R.string.text_error_push_token_not_found);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_push_token_not_found)\n            }");

        } else if (throwable instanceof PrimitiveNotFoundException) {
            message = context.getString(R.string.text_error_primitive_not_found);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_primitive_not_found)\n            }");

        } else if (throwable instanceof MobileCoordinatesFailedException) {
            // Location failure and a denied location permission are kept apart, so the text can
            // tell the user which one happened.
            message = context.getString(R.string.text_error_mobile_coordinates_failed);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_mobile_coordinates_failed)\n            }");

        } else if (throwable instanceof MobileCoordinatesPermissionsException) {
            message = context.getString(R.string.text_error_mobile_coordinates_permission);
            Intrinsics.checkNotNullExpressionValue(message, "{\n                context.getString(R.string.text_error_mobile_coordinates_permission)\n            }");

        } else {
            // Any type not listed lands here, including a plain RuntimeException or any
            // IOException other than SocketTimeoutException.
            message = context.getString(R.string.text_error_default);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.text_error_default)");
        }

        // Append the throwable's own message in parentheses when it is not blank
        if ((throwable.getMessage() == null || StringsKt.isBlank(throwable.getMessage())) != true) {
            // getMessage is read again here rather than reusing the value the guard above tested.
            String errorMessage = throwable.getMessage();
            // The guard above already saw a non-blank message, so this branch is normally taken.
            // The empty fallback only matters if getMessage returns null on this second call,
            // which an overriding implementation could do.
            if (errorMessage != null) {
                // For example, resource text "Sign-in failed" and message "HTTP 401" give "Sign-in
                // failed(HTTP 401)". No space is inserted, so any separator has to be part of the
                // resource string.
                errorMessage = "(" + errorMessage + ")";
            } else {
                errorMessage = "";
            }
            // stringPlus joins the two strings; with the empty fallback the resource text comes
            // back unchanged.
            message = Intrinsics.stringPlus(message, errorMessage);
        }

        // A null or whitespace-only own message, such as "   ", leaves only the resource text.
        return message;
    }
}

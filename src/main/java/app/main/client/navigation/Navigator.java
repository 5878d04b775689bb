/*
 * Launches the app's own screens and a few system screens, each method building an Intent and
 * starting it from the given Context. The methods share no state. Each one returns without doing
 * anything when its Context or Activity is null, but only after any non-null checks on its other
 * arguments. The two static methods take the Navigator and a bit mask in place of default
 * arguments: bit 2 resets the boolean to false, and a null Navigator throws before the Context is
 * checked. Several methods take a finish flag; when it is true, they add a flag value that clears
 * the existing task.
 */
package app.main.client.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.util.support.AppUtils;

import java.util.Objects;

import ru.melritra.pandoraevo.ui.account.login.LoginActivity;
import ru.melritra.pandoraevo.ui.deviceList.DeviceListActivity;
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity;
import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.activity.VehicleConfiguratorActivity;
import ru.melritra.pandoraevo.ui.main.MainActivity;
import ru.melritra.pandoraevo.ui.map.activity.DeviceMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class Navigator {

    // bit 2 of defaultMask means the flag argument was left at its default (false)
    public static void openDeviceList(Navigator navigator, Context context, boolean finish, int defaultMask) {
        // This runs before the flag is used, so a caller that passes true with bit 2 set still
        // gets false. For example, defaultMask 2 turns finish=true into false, while mask 0 keeps
        // true.
        if ((defaultMask & 2) != 0) {
            finish = false;
        }
        // A null navigator throws NullPointerException here even though nothing else uses it, and
        // the throw comes before the null-context early return.
        Objects.requireNonNull(navigator);
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, (Class<?>) DeviceListActivity.class);
        // With finish false, the device list is pushed on top of the current back stack.
        if (finish) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(268468224);
        }
        context.startActivity(intent);
    }

    // bit 2 of defaultMask means the flag argument was left at its default (false)
    public static void openVehicleConfigurator(Navigator navigator, Context context, boolean withFinishButton, int defaultMask) {
        // Same default handling as in openDeviceList: a mask of 2 forces false whatever was
        // passed.
        if ((defaultMask & 2) != 0) {
            withFinishButton = false;
        }
        Objects.requireNonNull(navigator);
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, (Class<?>) VehicleConfiguratorActivity.class);
        // The extra is always put, so the target intent carries the key with false when the
        // default was taken.
        intent.putExtra("with_finish_button", withFinishButton);
        context.startActivity(intent);
    }

    public final void openHomeScreen(Context context) {
        if (context == null) {
            return;
        }
        // Resolves to whatever handles the HOME category, taking the user out of the app without
        // finishing any of its activities.
        Intent callHome = new Intent("android.intent.action.MAIN");
        callHome.addCategory("android.intent.category.HOME");
        // FLAG_ACTIVITY_NEW_TASK
        callHome.setFlags(268435456);
        context.startActivity(callHome);
    }

    public final void openDeviceMap(Context context, int mapType, Long trackId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, (Class<?>) DeviceMapActivity.class);
        intent.putExtra("map_type", mapType);
        // With a null trackId the intent carries no map_track_id key at all, rather than a
        // placeholder number.
        if (trackId != null) {
            intent.putExtra("map_track_id", trackId.longValue());
        }
        context.startActivity(intent);
    }

    public final void openEditDeviceProfile(Context context) {
        if (context == null) {
            return;
        }
        // No Intent is built here; the shared helper starts the activity for the given class.
        AppUtils.startActivityOf(context, EditDeviceProfileActivity.class);
    }

    public final void openLogin(Context context, boolean finish) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, (Class<?>) LoginActivity.class);
        if (finish) {
            // Same flag value as in openDeviceList, so with finish true the login screen replaces
            // the screens already in the task and Back cannot return to them.
            intent.addFlags(268468224);
        }
        context.startActivity(intent);
    }

    public final void openMain(Context context, boolean finish) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, (Class<?>) MainActivity.class);
        if (finish) {
            // Same task-clearing flag value as openLogin, so moving between the two flows with
            // finish true drops the previous back stack.
            intent.addFlags(268468224);
        }
        context.startActivity(intent);
    }

    public final void openNotificationChannelSettings(Context context, String channelId) {
        // A null channelId throws here even when context is null, because this check comes first.
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        if (context == null) {
            return;
        }
        // Notification channels exist only from API 26, so on older devices the call silently does
        // nothing.
        boolean conditionOreo = Build.VERSION.SDK_INT >= 26;
        if (!conditionOreo) {
            return;
        }
        // The settings screen is addressed by this app's package name together with the channel
        // id.
        Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", channelId);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)\n                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)\n                        .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)");
        context.startActivity(intent);
    }

    public final void openDialer(Context context, String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        if (context == null) {
            return;
        }
        // Any failure is swallowed, for example ActivityNotFoundException when no app handles
        // DIAL, so the caller gets no sign that nothing opened.
        try {
            // The number becomes the scheme-specific part of a tel: URI, and Uri.fromParts encodes
            // it. DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", phoneNumber, null));
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Closes every activity of the app's task, which ends the app.
     */
    public final void closeApp(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.finishAffinity();
    }
}

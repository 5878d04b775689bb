/*
 * Builds and posts system notifications from PandoraNotification objects according to the user's
 * NotificationSettings. On API 26+, handleResult creates a channel for every notification type,
 * and handleRequest creates the channel for the incoming type if it is still absent. handleRequest
 * then builds the notification, picks its sound, icons, tap intent and id, and posts it through
 * the NetworkConfig's manager. NotificationChannelFactory supplies the channel description and,
 * through its ringtone context, the sound resource. The settings decide whether sound and
 * vibration are attached and whether earlier notifications are kept. Both methods finish
 * synchronously and ignore the continuation.
 */
package app.cache.repository;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Objects;

import app.cache.dto.notification.NotificationChannelDto;
import app.notification.channel.NotificationChannelFactory;
import app.notification.manager.NetworkConfig;
import app.notify.settings.NotificationRule;
import app.notify.settings.NotificationSettings;
import app.notify.settings.PandoraNotification;
import app.notify.settings.PandoraNotificationType;
import app.prefs.storage.AppContextWrapper;
import app.session.prompt.PromptSource;
import app.usecase.base.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.random.Random;

public final class NotificationDisplay implements PromptSource {
    public final NetworkConfig notificationManager;
    public final NotificationChannelFactory notificationMapper;
    /**
     * Exclusive upper bound for the random ids used under SHOW_ALL.
     */
    public final int notificationId;

    public NotificationDisplay(NetworkConfig notificationManager,
                               NotificationChannelFactory notificationMapper) {
        this.notificationManager = notificationManager;
        this.notificationMapper = notificationMapper;

        notificationId = 10000;
    }

    @Override
    public Object handleRequest(NotificationSettings settings, PandoraNotification pandoraNotification, Continuation<? super Result<Boolean>> continuation) {

        NotificationChannelDto notificationChannelDto = notificationMapper.createChannel(settings, pandoraNotification.getPandoraNotificationType());

        int sdkVersion = Build.VERSION.SDK_INT;
        // Channels exist only from API 26. An existing channel is left as it is, so later changes
        // to the settings do not alter it.
        if (sdkVersion >= 26 && !notificationManager.hasChannel(notificationChannelDto.channelId)) {
            notificationManager.createChannel(
                    notificationChannelDto.channelName,
                    notificationChannelDto.channelId,
                    notificationChannelDto.importance,
                    notificationChannelDto.vibrationEnabled,
                    notificationChannelDto.lightsEnabled,
                    notificationChannelDto.lockScreenVisibility,
                    1
            );
        }


        NetworkConfig networkConfig = notificationManager;
        int smallIconId = pandoraNotification.getPriority();
        int largeIconId = pandoraNotification.getCount();
        String tickerText = pandoraNotification.getTitle() + " : " + pandoraNotification.getMessage();
        String title = pandoraNotification.getTitle();
        String body = pandoraNotification.getMessage();
        int importance = notificationChannelDto.importance;
        boolean showOnLockScreen = settings.showOnLockScreen;
        boolean showInBackground = settings.showInBackground;
        String channelId = notificationChannelDto.channelId;


        NotificationChannelFactory notificationChannelFactory = notificationMapper;
        Objects.requireNonNull(notificationChannelFactory);
        PandoraNotificationType pandoraNotificationType = pandoraNotification.getPandoraNotificationType();


        Uri uri;
        // ERROR notifications use the device's default notification sound; type 2 is
        // RingtoneManager.TYPE_NOTIFICATION. Every other type uses the app's raw alarm_sound
        // resource, falling back to the default if building that URI throws.
        if (pandoraNotificationType == PandoraNotificationType.ERROR) {
            uri = RingtoneManager.getActualDefaultRingtoneUri(notificationChannelFactory.ringtoneManager.context, 2);
        } else {
            AppContextWrapper ringtoneManager = notificationChannelFactory.ringtoneManager;
            Objects.requireNonNull(ringtoneManager);
            try {
                String format = String.format("android.resource://%s/%s/%s", Arrays.copyOf(new Object[]{ringtoneManager.getPackageName(), "raw", "alarm_sound"}, 3));
                Uri parse = Uri.parse(format);
                uri = parse;
            } catch (Exception unused) {
                uri = RingtoneManager.getActualDefaultRingtoneUri(ringtoneManager.context, 2);
            }
        }

        Uri sound = uri;

        String actionUri = pandoraNotification.getActionUri();


        NotificationCompat.Builder builder = new NotificationCompat.Builder(networkConfig.context, channelId);
        // When nonzero, the value read from getCount is passed as the small status-bar icon
        // resource, and the value from getPriority is rendered into the large icon further down.
        if (largeIconId != 0) {
            builder.setSmallIcon(largeIconId);
        }
        if (tickerText.length() > 0) {
            builder.setTicker(tickerText);
        }
        if (title.length() > 0) {
            builder.setContentTitle(title);
        }
        if (body.length() > 0) {
            builder.setContentText(body);
            // Bodies at or above the configured threshold get BigTextStyle, so the text can expand
            // instead of being cut to one line.
            if (body.length() >= networkConfig.bigTextThreshold) {
                builder.setStyle(new NotificationCompat.BigTextStyle());
            }
        }
        // showOnLockScreen decides the sound and showInBackground decides the vibration, matching
        // how AppSettingsStore stores these flags.
        if (showOnLockScreen) {
            builder.setSound(sound);
        }
        if (showInBackground) {
            builder.setVibrate(networkConfig.vibrationPattern);
        }
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setAutoCancel(true);
        // The channel importance value is passed as the compat priority, which only governs on
        // versions without channels.
        builder.setPriority(importance);
        Notification notification = builder.build();

        // Any exception while loading or drawing the drawable is swallowed, and the notification
        // is posted without a large icon.
        if (smallIconId != 0) {
            try {
                Context context = networkConfig.context;
                Drawable drawable = context.getDrawable(smallIconId);
                // Render the drawable into a bitmap for the large icon
                BitmapDrawable bitmapDrawable;
                Bitmap bitmap;
                // A BitmapDrawable's own bitmap is reused. Other drawables, such as vectors, are
                // drawn onto a canvas at their intrinsic size, or at 1×1 when they report no size;
                // a color drawable, for example, reports -1.
                if (drawable instanceof BitmapDrawable && (bitmapDrawable = (BitmapDrawable) drawable).getBitmap() != null) {
                    bitmap = bitmapDrawable.getBitmap();
                } else {
                    if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);
                    } else {
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    }
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
                notification.largeIcon = bitmap;
            } catch (Exception ignored) {
            }
        }

        if (actionUri != null && actionUri.length() != 0) {
            Intent intent;
            try {
                // Clearing the component and selector makes the intent resolve only by its action,
                // data and categories. CATEGORY_BROWSABLE limits it to activities that accept
                // browsable links, and the grant flags are masked off so the tap passes no URI
                // read or write permission.
                intent = Intent.parseUri(actionUri, 0);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            } catch (URISyntaxException e) {
                // An unparsable URI leaves the notification without a tap action instead of
                // failing the whole request.
                e.printStackTrace();
                intent = null;
            }
            if (intent != null) {
                // FLAG_ONE_SHOT lets the pending intent fire once, and FLAG_IMMUTABLE prevents the
                // receiver from filling in intent fields.
                notification.contentIntent = PendingIntent.getActivity(networkConfig.context, 0, intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            }
        }


        NotificationRule notificationRule = settings.notificationRule;
        if (notificationRule == NotificationRule.SHOW_ALL) {


            // SHOW_ALL keeps earlier notifications by drawing a random id in 0..9999; if two posts
            // draw the same id, the later one replaces the earlier.
            int randomId = Random.Default.nextInt(0, notificationId);
            notificationManager.manager.notify(randomId, notification);


        } else if (notificationRule == NotificationRule.SHOW_LAST) {


            // SHOW_LAST removes every notification this app has posted before showing the new one
            // under the notification's own id. Any other rule posts nothing, yet the method still
            // returns success.
            notificationManager.manager.cancelAll();

            NetworkConfig config = notificationManager;
            int id = pandoraNotification.getId();


            config.manager.notify(id, notification);
        }

        return new Result.Success<>(true);
    }

    @Override
    public Object handleResult(NotificationSettings settings, Continuation<? super Result<Unit>> continuation) {


        if (Build.VERSION.SDK_INT >= 26) {
            // Every type gets its channel up front, so each one exists before its first
            // notification; channels already present are skipped.
            for (PandoraNotificationType typeNotification : PandoraNotificationType.values()) {


                NotificationChannelDto notificationChannelDto = notificationMapper.createChannel(settings, typeNotification);
                if (!notificationManager.hasChannel(notificationChannelDto.channelId)) {


                    notificationManager.createChannel(
                            notificationChannelDto.channelName,
                            notificationChannelDto.channelId,
                            notificationChannelDto.importance,
                            notificationChannelDto.vibrationEnabled,
                            notificationChannelDto.lightsEnabled,
                            notificationChannelDto.lockScreenVisibility,
                            1
                    );
                }
            }
        }
        return new Result.Success<>(Unit.INSTANCE);
    }
}

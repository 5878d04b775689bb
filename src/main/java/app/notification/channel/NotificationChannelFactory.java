/*
 * Turns a notification type and the user's notification settings into a NotificationChannelDto,
 * reading the channel id, name and colour from Android resources through the stored Context.
 * createChannel is the single entry point. Each call reads the resources afresh and builds a new
 * DTO, keeping no state beyond the two constructor arguments.
 */
package app.notification.channel;

import android.content.Context;

import ru.melritra.pandoraevo.R;
import app.cache.dto.notification.NotificationChannelDto;
import app.prefs.storage.AppContextWrapper;
import app.notify.settings.NotificationSettings;
import app.notify.settings.PandoraNotificationType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannelFactory {

    /**
     * Source of the string and colour resources for every channel.
     */
    public final Context context;
    public final AppContextWrapper ringtoneManager;

    /**
     * Both arguments are required; a null throws before any field is set.
     */
    public NotificationChannelFactory(Context context, AppContextWrapper myRingtoneManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(myRingtoneManager, "myRingtoneManager");
        this.context = context;
        this.ringtoneManager = myRingtoneManager;
    }

    // Builds the channel settings for the given type: default, events or alarm events.
    public final NotificationChannelDto createChannel(NotificationSettings notificationSettings, PandoraNotificationType eventType) {
        Intrinsics.checkNotNullParameter(notificationSettings, "appNotificationInformation");
        Intrinsics.checkNotNullParameter(eventType, "type");
        // Branches on the enum ordinal, so the order of the PandoraNotificationType constants
        // decides which channel a type gets; errors (3) share the default channel.
        int ordinal = eventType.ordinal();
        // Ordinals 0 and 3 build the same channel: the default id and name, the default push
        // colour, 3 as the third argument, and the user's showInBackground flag.
        if (ordinal == 0 || ordinal == 3) {
            String channelId = this.context.getString(R.string.default_push_channel_id);
            Intrinsics.checkNotNullExpressionValue(channelId, "context.getString(R.string.default_push_channel_id)");
            String channelName = this.context.getString(R.string.default_push_channel_name);
            Intrinsics.checkNotNullExpressionValue(channelName, "context.getString(R.string.default_push_channel_name)");
            // Only the default and event channels take showInBackground from the settings; the
            // alarm branch ignores it.
            boolean showInBackground = notificationSettings.showInBackground;
            Context context = this.context;
            int pushColor = R.color.push_color;
            // Context.getColor resolves the colour resource to a packed ARGB int for the DTO.
            int color = context.getColor(pushColor);
            return new NotificationChannelDto(channelId, channelName, 3, showInBackground, true, color);
        } else if (ordinal == 1) {
            String channelId = this.context.getString(R.string.event_push_channel_id);
            Intrinsics.checkNotNullExpressionValue(channelId, "context.getString(R.string.event_push_channel_id)");
            String channelName = this.context.getString(R.string.event_push_channel_name);
            Intrinsics.checkNotNullExpressionValue(channelName, "context.getString(R.string.event_push_channel_name)");
            boolean showInBackground = notificationSettings.showInBackground;
            Context context = this.context;
            int pushEventColor = R.color.push_event_color;
            int color = context.getColor(pushEventColor);
            return new NotificationChannelDto(channelId, channelName, 3, showInBackground, true, color);
        } else if (ordinal == 2) {
            String channelId = this.context.getString(R.string.alarm_push_channel_id);
            Intrinsics.checkNotNullExpressionValue(channelId, "context.getString(R.string.alarm_push_channel_id)");
            String channelName = this.context.getString(R.string.alarm_push_channel_name);
            Intrinsics.checkNotNullExpressionValue(channelName, "context.getString(R.string.alarm_push_channel_name)");
            Context context = this.context;
            int pushAlarmEventColor = R.color.push_alarm_event_color;
            int color = context.getColor(pushAlarmEventColor);
            return new NotificationChannelDto(channelId, channelName, 5, true, true, color);
        } else {
            // Any ordinal outside 0 to 3, that is, a constant added to PandoraNotificationType
            // after the first four, ends here and throws instead of picking a channel.
            throw new NoWhenBranchMatchedException();
        }
    }
}

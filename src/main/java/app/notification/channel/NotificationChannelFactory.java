package app.notification.channel;

import android.content.Context;

import com.app.android.ColorResources;
import com.app.android.StringResources;
import app.cache.dto.notification.NotificationChannelDto;
import app.prefs.storage.AppContextWrapper;
import app.notify.settings.NotificationSettings;
import com.app.core.base.notify.NotificationType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a NotificationChannelDto for each NotificationType from string and color resources held
 * by the Context.
 */
public final class NotificationChannelFactory {

    public final Context context;
    public final AppContextWrapper ringtoneManager;

    /**
     * Both arguments must be non-null; checkNotNullParameter throws otherwise.
     */
    public NotificationChannelFactory(Context context, AppContextWrapper myRingtoneManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(myRingtoneManager, "myRingtoneManager");
        this.context = context;
        this.ringtoneManager = myRingtoneManager;
    }

    // Builds the channel settings for the given type: default, events or alarm events.
    public final NotificationChannelDto createChannel(NotificationSettings notificationSettings, NotificationType eventType) {
        Intrinsics.checkNotNullParameter(notificationSettings, "appNotificationInformation");
        Intrinsics.checkNotNullParameter(eventType, "type");
        // Branches on the enum ordinal, so the order of the NotificationType constants decides
        // which channel a type gets. Reordering or inserting constants remaps channels without a
        // compile error, and an ordinal above 2 throws NoWhenBranchMatchedException.
        int ordinal = eventType.ordinal();
        if (ordinal == 0) {
            String channelId = this.context.getString(StringResources.default_push_channel_id);
            // Throws if the resource lookup returned null; the message names the resource.
            Intrinsics.checkNotNullExpressionValue(channelId, "context.getString(R.string.default_push_channel_id)");
            String channelName = this.context.getString(StringResources.default_push_channel_name);
            Intrinsics.checkNotNullExpressionValue(channelName, "context.getString(R.string.default_push_channel_name)");
            boolean showInBackground = notificationSettings.showInBackground;
            Context context = this.context;
            int pushColor = ColorResources.pushColor;
            Object ignored = r.i.f.a.a_4;
            int color = context.getColor(pushColor);
            // The default and event channels pass identical values apart from id, name and color.
            // Here the fourth argument follows notificationSettings.showInBackground.
            return new NotificationChannelDto(channelId, channelName, 3, showInBackground, true, color);
        } else if (ordinal == 1) {
            String channelId = this.context.getString(StringResources.event_push_channel_id);
            Intrinsics.checkNotNullExpressionValue(channelId, "context.getString(R.string.event_push_channel_id)");
            String channelName = this.context.getString(StringResources.event_push_channel_name);
            Intrinsics.checkNotNullExpressionValue(channelName, "context.getString(R.string.event_push_channel_name)");
            boolean showInBackground = notificationSettings.showInBackground;
            Context context = this.context;
            int pushEventColor = ColorResources.pushEventColor;
            Object ignored = r.i.f.a.a_4;
            int color = context.getColor(pushEventColor);
            return new NotificationChannelDto(channelId, channelName, 3, showInBackground, true, color);
        } else if (ordinal == 2) {
            String channelId = this.context.getString(StringResources.alarm_push_channel_id);
            Intrinsics.checkNotNullExpressionValue(channelId, "context.getString(R.string.alarm_push_channel_id)");
            String channelName = this.context.getString(StringResources.alarm_push_channel_name);
            Intrinsics.checkNotNullExpressionValue(channelName, "context.getString(R.string.alarm_push_channel_name)");
            Context context = this.context;
            int pushAlarmEventColor = ColorResources.pushAlarmEventColor;
            Object ignored = r.i.f.a.a_4;
            int color = context.getColor(pushAlarmEventColor);
            // The alarm channel passes 5 instead of 3. It always passes true as the fourth
            // argument, so notificationSettings.showInBackground has no effect here.
            return new NotificationChannelDto(channelId, channelName, 5, true, true, color);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}

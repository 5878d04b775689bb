/*
 * Maps a NotificationRule to its localized title by the constant's ordinal: 0 gives the
 * all-notifications title and 1 the last-notification title.
 */
package app.ui.formatting;

import android.content.Context;

import app.notify.settings.NotificationRule;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

public final class NotificationRuleLabels {

    public final Context context;

    public NotificationRuleLabels(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getNotificationRuleTitle(NotificationRule rule) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rule, "rule");
        switch (rule.ordinal()) {
            case 0:
                return context.getString(R.string.text_app_notification_rule_title_all);
            case 1:
                return context.getString(R.string.text_app_notification_rule_title_last);
            default:
                // A third rule constant has no title and reaches this throw instead of returning a
                // label.
                throw new NoWhenBranchMatchedException();
        }
    }
}

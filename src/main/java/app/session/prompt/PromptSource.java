package app.session.prompt;

import app.notify.settings.NotificationEvent;
import app.notify.settings.NotificationSettings;
import app.usecase.base.Result;
import x.j;
import x.n.d;

/**
 * Both methods take the settings and answer with a Result; handleRequest also takes the
 * notification.
 */
public interface PromptSource {

    Object handleResult(NotificationSettings notificationSettings, d<? super Result<j>> continuation);

    Object handleRequest(NotificationSettings notificationSettings, NotificationEvent notification, d<? super Result<Boolean>> continuation);

}

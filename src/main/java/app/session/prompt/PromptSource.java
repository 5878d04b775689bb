package app.session.prompt;

import app.notify.settings.NotificationEvent;
import app.notify.settings.NotificationSettings;
import app.usecase.base.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Both methods take the settings and answer with a Result; handleRequest also takes the
 * notification.
 */
public interface PromptSource {

    Object handleResult(NotificationSettings notificationSettings, Continuation<? super Result<Unit>> continuation);

    Object handleRequest(NotificationSettings notificationSettings, NotificationEvent notification, Continuation<? super Result<Boolean>> continuation);

}

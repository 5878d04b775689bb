/*
 * Use case that takes notification settings as its parameter, hands them to the user repository
 * and reports plain success.
 */
package app.usecase.notification;

import app.data.repository.UserRepository;
import app.notify.settings.NotificationSettings;
import app.usecase.base.Result;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneSave extends UseCaseWithParametersBase {
    public final UserRepository phoneRepository;

    public PhoneSave(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "phoneRepository");
        this.phoneRepository = userRepository;
    }

    /**
     * The untyped parameter is cast to NotificationSettings, so any other type fails with
     * ClassCastException. The repository call runs synchronously, without the continuation, and
     * Success wrapping Unit is returned once it comes back.
     */
    @Override
    public Object run(Object o, Continuation continuation) {
        NotificationSettings notificationSettings = (NotificationSettings) o;
        this.phoneRepository.isAvailable(notificationSettings);
        return new Result.Success<>(Unit.INSTANCE);
    }
}

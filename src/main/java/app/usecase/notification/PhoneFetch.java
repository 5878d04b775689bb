/*
 * Use case that reads state from a user repository, adding nothing but a null check on the
 * repository at construction.
 */
package app.usecase.notification;

import app.data.repository.UserRepository;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneFetch extends UseCaseBase {
    public final UserRepository phoneRepository;

    public PhoneFetch(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "phoneRepository");
        this.phoneRepository = userRepository;
    }

    /**
     * The continuation lets fetchState suspend, and its result, or the coroutine suspension
     * marker, goes back to the caller unchanged.
     */
    @Override
    public Object run(Continuation continuation) {
        return this.phoneRepository.fetchState(continuation);
    }
}

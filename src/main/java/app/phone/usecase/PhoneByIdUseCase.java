/*
 * Provides a stream of updates keyed by a numeric id. run converts the parameter to a long and
 * returns UserRepository.observeUpdates for it.
 */
package app.phone.usecase;

import app.data.repository.UserRepository;
import ru.melritra.domain.interactor.base.coroutines.FlowUseCaseWithParametersBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneByIdUseCase extends FlowUseCaseWithParametersBase {
    public final UserRepository phoneRepository;

    public PhoneByIdUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "phoneRepository");
        this.phoneRepository = userRepository;
    }

    @Override
    public Object run(Object param, Continuation continuation) {
        // The continuation is not passed on. A null parameter fails on longValue with
        // NullPointerException.
        return this.phoneRepository.observeUpdates(((Number) param).longValue());
    }
}

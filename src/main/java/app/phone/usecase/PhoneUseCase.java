/*
 * Parameterless use case that fetches availability from UserRepository. run only forwards its
 * continuation to fetchAvailability and returns that call's result unchanged, with no mapping or
 * error handling.
 */
package app.phone.usecase;

import app.data.repository.UserRepository;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUseCase extends UseCaseBase {
    public final UserRepository phoneRepository;

    public PhoneUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "phoneRepository");
        this.phoneRepository = userRepository;
    }

    @Override
    public Object run(Continuation continuation) {
        return this.phoneRepository.fetchAvailability(continuation);
    }
}

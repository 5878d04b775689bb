/*
 * Use case typed to AccuracyLevel that fetches a priority value from the user repository through a
 * suspending call.
 */
package c.a.e.a.phonecache;

import app.data.repository.UserRepository;
import app.settings.model.AccuracyLevel;
import app.usecase.base.Result;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneListFlow extends UseCaseBase<AccuracyLevel> {
    public final UserRepository phoneRepository;

    public PhoneListFlow(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "phoneRepository");
        this.phoneRepository = userRepository;
    }

    /**
     * Forwarding the continuation lets fetchPriority suspend. Its Result, or the suspension
     * marker, comes back without inspection, so failures the repository reports reach the caller
     * as they are.
     */
    @Override
    public Object run(Continuation<? super Result<? extends AccuracyLevel>> continuation) {
        return this.phoneRepository.fetchPriority(continuation);
    }
}

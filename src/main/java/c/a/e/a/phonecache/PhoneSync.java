/*
 * Use case that asks the user repository to clear its token through a suspending call.
 */
package c.a.e.a.phonecache;

import app.data.repository.UserRepository;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneSync extends UseCaseBase {
    public final UserRepository phoneRepository;

    public PhoneSync(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "phoneRepository");
        this.phoneRepository = userRepository;
    }

    /**
     * The continuation lets clearToken suspend, and its return value, or the suspension marker, is
     * passed back unchanged.
     */
    @Override
    public Object run(Continuation continuation) {
        return this.phoneRepository.clearToken(continuation);
    }
}

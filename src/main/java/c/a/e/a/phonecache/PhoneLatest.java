/*
 * Use case that runs the user repository's availability check through a suspending call.
 */
package c.a.e.a.phonecache;

import app.data.repository.UserRepository;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneLatest extends UseCaseBase {
    public final UserRepository phoneRepository;

    public PhoneLatest(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "phoneRepository");
        this.phoneRepository = userRepository;
    }

    /**
     * The continuation lets checkAvailability suspend, and whatever it returns, including the
     * suspension marker, is passed back unchanged.
     */
    @Override
    public Object run(Continuation continuation) {
        return this.phoneRepository.checkAvailability(continuation);
    }
}

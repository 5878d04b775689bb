/*
 * Use case typed to TokenRequestStatus that fetches the token request status from the user
 * repository through a suspending call.
 */
package c.a.e.a.phonecache;

import app.data.repository.UserRepository;
import app.settings.model.TokenRequestStatus;
import app.usecase.base.Result;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneFlow extends UseCaseBase<TokenRequestStatus> {
    public final UserRepository phoneRepository;

    public PhoneFlow(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "phoneRepository");
        this.phoneRepository = userRepository;
    }

    /**
     * The continuation is forwarded so the repository may suspend. The Result it produces, or the
     * suspension marker, is returned without inspection or wrapping.
     */
    @Override
    public Object run(Continuation<? super Result<? extends TokenRequestStatus>> continuation) {
        return this.phoneRepository.fetchTokenRequestStatus(continuation);
    }
}

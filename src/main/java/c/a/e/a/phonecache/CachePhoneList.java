package c.a.e.a.phonecache;

import app.session.state.SessionState;
import app.usecase.base.Result;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CachePhoneList extends UseCaseBase {
    public final SessionState cachePhoneSource;

    public CachePhoneList(SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "cachePhoneSource");
        this.cachePhoneSource = sessionState;
    }

    /**
     * Whatever getLocale returns is wrapped in Success, so this class never produces a failure
     * result itself.
     */
    @Override
    public Object run(Continuation continuation) {
        return new Result.Success<>(this.cachePhoneSource.getLocale());
    }
}

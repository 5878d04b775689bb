/*
 * Use case that reads the background operation mode from session state and returns it.
 */
package c.a.e.a.phonecache;

import app.session.state.SessionState;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CachePhoneId extends UseCaseBase {
    public final SessionState cachePhoneSource;

    public CachePhoneId(SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "cachePhoneSource");
        this.cachePhoneSource = sessionState;
    }

    /**
     * No continuation is passed, so the call completes synchronously, and its value is returned
     * directly rather than wrapped in Result.Success.
     */
    @Override
    public Object run(Continuation continuation) {
        return this.cachePhoneSource.getBackgroundOperationMode();
    }
}

/*
 * Use case that reads the map theme from session state and returns it.
 */
package c.a.e.a.phonecache;

import app.session.state.SessionState;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CachePhoneSync extends UseCaseBase {
    public final SessionState cachePhoneSource;

    public CachePhoneSync(SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "cachePhoneSource");
        this.cachePhoneSource = sessionState;
    }

    /**
     * getMapTheme is called synchronously without the continuation, and its value is returned
     * directly rather than wrapped in Result.Success.
     */
    @Override
    public Object run(Continuation continuation) {
        return this.cachePhoneSource.getMapTheme();
    }
}

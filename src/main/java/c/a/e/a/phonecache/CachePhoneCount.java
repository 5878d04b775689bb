/*
 * Use case that reads the map value from session state and returns it as its result.
 */
package c.a.e.a.phonecache;

import app.session.state.SessionState;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CachePhoneCount extends UseCaseBase {
    public final SessionState cachePhoneSource;

    public CachePhoneCount(SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "cachePhoneSource");
        this.cachePhoneSource = sessionState;
    }

    /**
     * getMap takes no continuation, so this call does not suspend. Its value is returned directly
     * rather than wrapped in Result.Success.
     */
    @Override
    public Object run(Continuation continuation) {
        return this.cachePhoneSource.getMap();
    }
}

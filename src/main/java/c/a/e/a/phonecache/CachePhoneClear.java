/*
 * Use case that reads the sound value from session state and returns it as its result.
 */
package c.a.e.a.phonecache;

import app.session.state.SessionState;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CachePhoneClear extends UseCaseBase {
    public final SessionState cachePhoneSource;

    public CachePhoneClear(SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "cachePhoneSource");
        this.cachePhoneSource = sessionState;
    }

    /**
     * getSound is called synchronously without the continuation, and its value is returned as is
     * rather than wrapped in Result.Success.
     */
    @Override
    public Object run(Continuation continuation) {
        return this.cachePhoneSource.getSound();
    }
}

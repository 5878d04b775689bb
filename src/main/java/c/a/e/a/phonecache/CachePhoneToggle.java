/*
 * Use case that stores a Boolean parameter as the background operation mode in session state and
 * reports success.
 */
package c.a.e.a.phonecache;

import app.session.state.SessionState;
import app.usecase.base.Result;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CachePhoneToggle extends UseCaseWithParametersBase {
    public final SessionState cachePhoneSource;

    public CachePhoneToggle(SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "cachePhoneSource");
        this.cachePhoneSource = sessionState;
    }

    /**
     * Unboxing throws NullPointerException on null, and the cast throws ClassCastException on a
     * non-Boolean, so only true or false reach setBackgroundOperationMode. Success wrapping Unit
     * is returned after it.
     */
    @Override
    public Object run(Object o, Continuation continuation) {
        boolean booleanValue = (Boolean) o;
        this.cachePhoneSource.setBackgroundOperationMode(booleanValue);
        return new Result.Success<>(kotlin.Unit.INSTANCE);
    }
}

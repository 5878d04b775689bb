/*
 * Use case that writes a String parameter into session state as the theme and reports success.
 */
package c.a.e.a.phonecache;

import app.session.state.SessionState;
import app.usecase.base.Result;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CachePhoneDelete extends UseCaseWithParametersBase {
    public final SessionState cachePhoneSource;

    public CachePhoneDelete(SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "cachePhoneSource");
        this.cachePhoneSource = sessionState;
    }

    /**
     * A parameter that is not a String fails the cast with ClassCastException. Otherwise the value
     * goes to setTheme synchronously, and Success wrapping Unit follows once setTheme returns.
     */
    @Override
    public Object run(Object o, Continuation continuation) {
        String str = (String) o;
        this.cachePhoneSource.setTheme(str);
        return new Result.Success<>(kotlin.Unit.INSTANCE);
    }
}

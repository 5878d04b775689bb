/*
 * Use case that stores a LanguageSetting parameter as the session locale and reports success.
 */
package c.a.e.a.phonecache;

import app.session.state.SessionState;
import app.settings.model.LanguageSetting;
import app.usecase.base.Result;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CachePhoneStore extends UseCaseWithParametersBase {
    public final SessionState cachePhoneSource;

    public CachePhoneStore(SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "cachePhoneSource");
        this.cachePhoneSource = sessionState;
    }

    /**
     * The parameter must be a LanguageSetting, or the cast throws ClassCastException. setLocale
     * runs synchronously without the continuation, and Success wrapping Unit is returned after it.
     */
    @Override
    public Object run(Object o, Continuation continuation) {
        LanguageSetting languageSetting = (LanguageSetting) o;
        this.cachePhoneSource.setLocale(languageSetting);
        return new Result.Success<>(kotlin.Unit.INSTANCE);
    }
}

package app.profile.source;

import app.session.token.SessionToken;
import app.usecase.base.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * load and clear take no key; save reports a Boolean, which can be false after a completed call.
 */
public interface ProfileSource {
    Object clear(Continuation<? super Result<Unit>> continuation);

    Object load(Continuation<? super Result<SessionToken>> continuation);

    Object save(SessionToken sessionToken, Continuation<? super Result<Boolean>> continuation);
}

package app.profile.source;

import app.session.token.SessionToken;
import app.auth.usecase.support.AuthConstants;
import app.usecase.base.Result;

import kotlin.coroutines.Continuation;

/**
 * Suspends while producing a SessionToken from AuthConstants; failures arrive inside Result.
 */
public interface ProfileFetcher {
    Object fetch(AuthConstants authConstants, Continuation<? super Result<SessionToken>> continuation);
}

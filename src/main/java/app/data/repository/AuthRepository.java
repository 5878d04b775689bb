package app.data.repository;

import app.auth.usecase.support.AuthConstants;
import app.session.token.SessionToken;
import app.usecase.base.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every call delivers its outcome to the continuation, wrapped in Result.
 */
public interface AuthRepository {

    @Nullable
    Object fetchUserProfile(@NotNull Continuation<? super Result<SessionToken>> continuation);

    /**
     * The Boolean comes back inside Result, not bare.
     */
    @Nullable
    Object isLoggedIn(@NotNull Continuation<? super Result<Boolean>> continuation);

    @Nullable
    Object login(@NotNull AuthConstants param, @NotNull Continuation<? super Result<SessionToken>> continuation);

    @Nullable
    Object logout(@NotNull Continuation<? super Result<Unit>> continuation);
}

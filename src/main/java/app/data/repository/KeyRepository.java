package app.data.repository;

import app.onboarding.state.KeyState;
import app.usecase.base.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface KeyRepository {
    /**
     * The fetch takes a key string. The save takes a KeyState, which carries its own key.
     */
    @Nullable
    Object fetchKeyState(@NotNull String key, @NotNull Continuation<? super Result<KeyState>> continuation);

    @Nullable
    Object saveKeyState(@NotNull KeyState state, @NotNull Continuation<? super Result<Unit>> continuation);
}

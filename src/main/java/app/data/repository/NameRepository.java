package app.data.repository;

import app.usecase.base.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NameRepository {
    /**
     * fetchName and saveName address the same value by one long key.
     */
    @Nullable
    Object fetchName(long key, @NotNull Continuation<? super Result<String>> continuation);

    @Nullable
    Object saveName(long key, @NotNull String value, @NotNull Continuation<? super Result<Unit>> continuation);
}

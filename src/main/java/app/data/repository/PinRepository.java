package app.data.repository;

import app.pin.PinSession;
import app.pin.SecurityFlag;
import app.usecase.base.Result;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PinRepository {

    @Nullable
    Object fetchPin(@NotNull Continuation<? super Result<PinSession>> continuation);

    @Nullable
    Object savePin(@NotNull PinSession pin, @NotNull Continuation<? super Result<Unit>> continuation);

    /**
     * Takes the pin together with a Date and yields a SecurityFlag. savePin stores a whole
     * PinSession instead.
     */
    @Nullable
    Object createPin(@NotNull String pin, @NotNull final Date date, @NotNull Continuation<? super Result<SecurityFlag>> continuation);

    @Nullable
    Object clearPin(@NotNull Continuation<? super Result<Unit>> continuation);
}

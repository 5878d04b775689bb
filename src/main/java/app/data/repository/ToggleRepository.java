/*
 * Declares reading and writing of one boolean enabled flag, with each call's outcome wrapped in a
 * Result.
 */
package app.data.repository;

import app.usecase.base.Result;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface ToggleRepository {

    @NotNull
    Result<Boolean> isEnabled();

    @NotNull
    Result<Unit> setEnabled(boolean enabled);
}

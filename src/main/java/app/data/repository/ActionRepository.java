/*
 * Declares synchronous set-name, start and stop operations; each returns a Result of Unit, so
 * success carries no data.
 */
package app.data.repository;

import app.usecase.base.Result;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface ActionRepository {

    @NotNull
    Result<Unit> setName(@NotNull String name);

    @NotNull
    Result<Unit> start();

    @NotNull
    Result<Unit> stop();
}

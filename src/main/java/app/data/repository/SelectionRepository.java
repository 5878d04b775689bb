/*
 * Declares one synchronous operation that selects an int position, returning a Result of Unit.
 */
package app.data.repository;

import app.usecase.base.Result;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface SelectionRepository {

    @NotNull
    Result<Unit> selectPosition(int position);
}

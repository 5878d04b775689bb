/*
 * Base for use cases that take an input: execute passes it to run on the IO dispatcher and
 * suspends the caller until the Result is ready.
 */
package ru.melritra.domain.interactor.base.coroutines

import app.usecase.base.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UseCaseWithParametersBase<In, T> {
    suspend fun execute(input: In): Result<T> = withContext(Dispatchers.IO) { run(input) }
    abstract suspend fun run(input: In): Result<T>
}

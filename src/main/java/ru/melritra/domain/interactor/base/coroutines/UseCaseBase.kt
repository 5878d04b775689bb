/*
 * Base for parameterless use cases: execute calls the subclass's run on the IO dispatcher and
 * returns its Result unchanged.
 */
package ru.melritra.domain.interactor.base.coroutines

import app.usecase.base.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UseCaseBase<T> {
    suspend fun execute(): Result<T> = withContext(Dispatchers.IO) { run() }
    abstract suspend fun run(): Result<T>
}

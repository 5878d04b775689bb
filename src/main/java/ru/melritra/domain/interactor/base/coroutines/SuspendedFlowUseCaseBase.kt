/*
 * Base for flow use cases: run is called on the IO dispatcher, but the returned flow is still
 * collected in the collector's context.
 */
package ru.melritra.domain.interactor.base.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

abstract class SuspendedFlowUseCaseBase<T> {
    suspend fun execute(): Flow<T> = withContext(Dispatchers.IO) { run() }
    abstract suspend fun run(): Flow<T>
}

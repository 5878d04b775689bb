/*
 * Base for use cases that take an input and return a flow: execute calls run in the caller's
 * context, then flowOn moves only the flow's upstream collection to IO.
 */
package ru.melritra.domain.interactor.base.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCaseWithParametersBase<T, In> {
    suspend fun execute(input: In): Flow<T> = run(input)
        .flowOn(Dispatchers.IO)

    abstract suspend fun run(input: In): Flow<T>
}

package app.ble.timeout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

suspend fun <T> FlowCollector<T>.withTimeout(
        timeoutMillis: Long,
        flow: Flow<T>) {
    // The collector receiving the values re-emitted from the source flow
    val collector = this
    // The limit covers the whole collection, not each value; exceeding it throws
    // TimeoutCancellationException and stops the source.
    withTimeout(timeoutMillis) {
        flow.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                collector.emit(value)
            }
        })
    }
}

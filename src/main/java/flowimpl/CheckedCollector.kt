package flowimpl

import flows.Collector
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

/**
 * Hands values on to the downstream collector, but only from the coroutine that collects and
 * only until it is released.
 */
class CheckedCollector(private val downstream: Collector, private val collectContext: CoroutineContext) : Collector {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow invariant is violated: emission after the collector was released" }
        check(currentCoroutineContext()[Job] === collectContext[Job]) { "Flow invariant is violated: emission from another coroutine" }
        downstream.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}

package lambdas

import flows.Collector

/** One step of a transform: may emit to the collector; false ends the flow. */
fun interface StepBlock {
    suspend fun step(collector: Collector, value: Any?): Boolean
}

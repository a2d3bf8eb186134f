package adapters

import flows.Collector

/** A collector that hands values on, by kind: 1 passes each value on unchanged. */
class ForwardingCollector(@JvmField val kind: Int, private val downstream: Collector) : Collector {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> downstream.emit(value)
            else -> throw IllegalStateException("Unknown collector kind $kind")
        }
    }
}

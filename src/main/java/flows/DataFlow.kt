package flows

/** A cold stream of values, delivered to a collector. */
interface DataFlow {
    suspend fun collect(collector: Collector)
}

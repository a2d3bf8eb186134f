package flows

/** Receives the values of a DataFlow. */
fun interface Collector {
    suspend fun emit(value: Any?)
}

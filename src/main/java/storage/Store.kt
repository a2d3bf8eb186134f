package storage

import flows.DataFlow

/** A data store: its data as a flow, and an update that runs a transform on the current value. */
interface Store {
    suspend fun update(transform: Function2<Any?, Any?, Any?>): Any?

    fun getData(): DataFlow
}

package storage

import flows.DataFlow
import functions.Lambda2

/** A data store: its data as a flow, and an update that runs a transform on the current value. */
interface Store {
    suspend fun update(transform: Lambda2): Any?

    fun getData(): DataFlow
}

package flowimpl

import kotlinx.coroutines.CancellationException

/** Thrown by a collector to end collection early; owner tells which collector threw it. */
class AbortException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

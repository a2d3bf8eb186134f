package flowimpl

import flows.Collector
import refs.ValueRef

/** Passes a value on unless areEquivalent says it equals the last one passed on. */
class RefCollector(private val ref: ValueRef, private val downstream: Collector, private val areEquivalent: Function2<Any?, Any?, Any?>) : Collector {
    override suspend fun emit(value: Any?) {
        val previous = ref.value
        if (previous === ValueRef.UNSET || areEquivalent.invoke(previous, value) != true) {
            ref.value = value
            downstream.emit(value)
        }
    }
}

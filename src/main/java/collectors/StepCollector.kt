package collectors

import flowimpl.AbortException
import flows.Collector
import lambdas.StepBlock

/** Runs the step for each value; once a step returns false it aborts with itself as owner. */
class StepCollector(private val block: StepBlock, @JvmField val kind: Int, private val downstream: Collector) : Collector {
    override suspend fun emit(value: Any?) {
        if (!block.step(downstream, value)) {
            throw AbortException(this)
        }
    }
}

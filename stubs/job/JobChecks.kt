// Stand-in for kotlinx.coroutines.ensureActive(CoroutineContext).
package job

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object JobChecks {
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

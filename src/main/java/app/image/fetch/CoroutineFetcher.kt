/*
 * A DataFetcher that caps concurrent fetches with a shared Semaphore and runs the blocking fetch
 * body through runInterruptible, so cancelling the coroutine interrupts the working thread.
 */
package app.image.fetch

import image.IndexedFunction
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import options.RequestOptions

/** コルーチンでフェッチを行う、[DataFetcher]実装。 */
internal class CoroutineFetcher(
    val dataSource: Request,
    val options: RequestOptions,
    private val resource: Semaphore,
    val config: FetchConfig,
) : DataFetcher {
    override suspend fun loadData(): FetchResult {
        val packet: FetchResult
        resource.acquire()
        try {
            packet = runInterruptible(block = IndexedFunction(3, this)) as FetchResult
        } finally {
            // Releasing in finally frees the permit even when the fetch throws or is cancelled.
            resource.release()
        }
        return packet
    }
}

// Stand-in for AutoCloseable's close of an ExecutorService (Kotlin's use{}): shut down and wait.
package app.flow;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorHelper {
    private ExecutorHelper() {}

    public static void shutdown(ExecutorService executor) {
        executor.shutdown();
        try {
            executor.awaitTermination(1, TimeUnit.DAYS);
        } catch (InterruptedException e) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }
}

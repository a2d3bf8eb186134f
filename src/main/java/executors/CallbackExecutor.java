package executors;

import java.util.concurrent.Executor;

/** The executor a font callback runs on. */
public interface CallbackExecutor extends Executor {
}

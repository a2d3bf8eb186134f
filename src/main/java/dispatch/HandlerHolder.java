package dispatch;

import android.os.Handler;

import tasks.Task;

// Runs tasks on an Android Handler after a delay.
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }

    public final Task schedule(Task task, long delayMillis) {
        this.handler.postDelayed(task, delayMillis);
        return task;
    }
}

/*
 * Queued ListenerCallback for an OnCompleteListener. When the task's queue drains, onTaskComplete
 * checks that a listener exists and posts a CompleteRunnable to the given executor; it fires on
 * any outcome, success or failure.
 */
package tasks;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class OnCompleteCallback implements ListenerCallback {

    private final Executor executor;
    private final Object lock;
    @GuardedBy("lock")
    @Nullable
    private final OnCompleteListener listener;

    public OnCompleteCallback(Executor executor, OnCompleteListener onCompleteListener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    static OnCompleteListener getListener(OnCompleteCallback onCompleteCallback) {
        return onCompleteCallback.listener;
    }

    static Object getLock(OnCompleteCallback onCompleteCallback) {
        return onCompleteCallback.lock;
    }

    @Override
    public final void onTaskComplete(Task task) {
        synchronized(this.lock) {
            if(this.listener == null) {
                return;
            }
        }

        // The post happens outside the lock; CompleteRunnable takes the lock again on the executor
        // thread before calling the listener.
        this.executor.execute(new CompleteRunnable(this, task));
    }
}

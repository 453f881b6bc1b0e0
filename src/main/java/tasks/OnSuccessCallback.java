/*
 * Queued ListenerCallback that forwards results to an OnSuccessListener. The queue is drained only
 * once the task is complete, so a successful task here has its result ready; onTaskComplete then
 * posts a SuccessRunnable to the given executor, and does nothing for a failed task.
 */
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class OnSuccessCallback implements ListenerCallback {

    private final Executor executor;
    private final Object lock;
    @GuardedBy("lock")
    @Nullable
    private final OnSuccessListener listener;

    public OnSuccessCallback(Executor executor, OnSuccessListener onSuccessListener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    static OnSuccessListener getListener(OnSuccessCallback onSuccessCallback) {
        return onSuccessCallback.listener;
    }

    static Object getLock(OnSuccessCallback onSuccessCallback) {
        return onSuccessCallback.lock;
    }

    @Override
    public final void onTaskComplete(Task task) {
        if(task.isSuccessful()) {
            synchronized(this.lock) {
                // A null listener leaves nothing to call, so no runnable is posted.
                if(this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessRunnable(this, task));
        }
    }
}

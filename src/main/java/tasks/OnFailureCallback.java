/*
 * Queued ListenerCallback that forwards failures to an OnFailureListener. The queue is drained
 * only once the task is complete, so an unsuccessful task here has failed; onTaskComplete then
 * posts a FailureRunnable to the given executor, and does nothing for a successful task.
 */
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class OnFailureCallback implements ListenerCallback {

    private final Executor executor;
    private final Object lock;
    @GuardedBy("lock")
    @Nullable
    private final OnFailureListener listener;

    public OnFailureCallback(Executor executor, OnFailureListener onFailureListener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = onFailureListener;
    }

    static OnFailureListener getListener(OnFailureCallback onFailureCallback) {
        return onFailureCallback.listener;
    }

    static Object getLock(OnFailureCallback onFailureCallback) {
        return onFailureCallback.lock;
    }

    @Override
    public final void onTaskComplete(Task task) {
        if(!task.isSuccessful()) {
            synchronized(this.lock) {
                // A null listener leaves nothing to call, so no runnable is posted.
                if(this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new FailureRunnable(this, task));
        }
    }
}

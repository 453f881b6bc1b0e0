/*
 * Runnable posted by OnFailureCallback; on its executor it passes the task's exception to the
 * callback's listener, holding the callback's lock so the null check and the call happen together.
 */
package tasks;

final class FailureRunnable implements Runnable {

    final OnFailureCallback callback;
    final Task task;

    FailureRunnable(OnFailureCallback onFailureCallback, Task task) {
        this.callback = onFailureCallback;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized(OnFailureCallback.getLock(callback)) {
            if(OnFailureCallback.getListener(callback) != null) {
                OnFailureCallback.getListener(callback).onFailure(task.getException());
            }
        }
    }
}

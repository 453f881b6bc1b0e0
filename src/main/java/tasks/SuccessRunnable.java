/*
 * Runnable posted by OnSuccessCallback; on its executor it passes the task's result to the
 * listener under the callback's lock, and getResult does not throw here because the callback posts
 * it only for a successful task.
 */
package tasks;

final class SuccessRunnable implements Runnable {

    final OnSuccessCallback callback;
    final Task task;

    SuccessRunnable(OnSuccessCallback onSuccessCallback, Task task) {
        this.callback = onSuccessCallback;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized(OnSuccessCallback.getLock(callback)) {
            if(OnSuccessCallback.getListener(callback) != null) {
                OnSuccessCallback.getListener(callback).onSuccess(task.getResult());
            }
        }
    }
}

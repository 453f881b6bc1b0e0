/*
 * Runnable posted by OnCompleteCallback; on its executor it calls the callback's listener with the
 * task, holding the callback's lock so the null check and the call happen together.
 */
package tasks;

final class CompleteRunnable implements Runnable {

    final OnCompleteCallback callback;
    final Task task;

    CompleteRunnable(OnCompleteCallback onCompleteCallback, Task task) {
        this.callback = onCompleteCallback;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized(OnCompleteCallback.getLock(callback)) {
            if(OnCompleteCallback.getListener(callback) != null) {
                OnCompleteCallback.getListener(callback).onComplete(task);
            }
        }
    }
}

/*
 * Producer side of a task: it owns one TaskImpl, hands it out through getTask, and completes it
 * once; the set methods throw if the task is already complete, while the trySet methods return
 * false instead.
 */
package tasks;

public final class TaskCompletionSource {

    private final TaskImpl task;

    public TaskCompletionSource() {
        this.task = new TaskImpl();
    }

    public final Task getTask() {
        return this.task;
    }

    public final void setException(Exception exception) {
        this.task.setException(exception);
    }

    public final void setResult(Object result) {
        this.task.setResult(result);
    }

    public final boolean trySetException(Exception exception) {
        return this.task.trySetException(exception);
    }

    public final boolean trySetResult(Object result) {
        return this.task.trySetResult(result);
    }
}

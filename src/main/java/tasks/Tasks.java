/*
 * Static helpers for tasks: forResult and forException build tasks that are already complete, and
 * await blocks the calling thread until a task completes, then returns its result or throws
 * ExecutionException carrying the task's exception.
 */
package tasks;

import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Tasks {

    public static <ResultT> ResultT await(@NonNull Task<ResultT> task) throws ExecutionException, InterruptedException {
        Preconditions.checkNotNull(task, "Task must not be null");
        // An already complete task is answered at once, without registering a listener.
        if(task.isComplete()) {
            return (ResultT)Tasks.getResult(task);
        }

        BlockingTaskListener taskListener = new BlockingTaskListener();
        // The same listener is registered for both success and failure, so whichever outcome
        // arrives ends the wait.
        Tasks.addBlockingListener(task, taskListener);
        taskListener.await();
        return (ResultT)Tasks.getResult(task);
    }

    public static Task forException(Exception exception) {
        TaskImpl taskImpl = new TaskImpl();
        taskImpl.setException(exception);
        return taskImpl;
    }

    public static Task forResult(Object result) {
        TaskImpl taskImpl = new TaskImpl();
        taskImpl.setResult(result);
        return taskImpl;
    }

    private static Object getResult(Task task) throws ExecutionException {
        if(task.isSuccessful()) {
            return task.getResult();
        }
        // Reached only when the task is not successful; the cause is its exception.
        throw new ExecutionException(task.getException());
    }

    private static void addBlockingListener(Task task, TaskListener taskListener) {
        // Runs the listeners on the thread that completes the task.
        Executor executor = Runnable::run;
        task.addOnSuccessListener(executor, taskListener);
        task.addOnFailureListener(executor, taskListener);
    }
}

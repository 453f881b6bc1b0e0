/*
 * Task that completes once, holding either a result or an exception, with all state read and
 * written under one lock. Listeners become callbacks in a ListenerQueue, and the queue is drained
 * after the lock is released. Either the call that completes the task drains it or, for a listener
 * added after completion, the add call does, so late listeners still fire. Each callback picks
 * success or failure and hands its listener to an executor.
 */
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.play.core.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

final class TaskImpl<ResultT> extends Task<ResultT> {

    /**
     * Set to true once by a set or trySet call and never reset; it gates reads and every later
     * completion attempt.
     */
    @GuardedBy(value = "lock")
    private boolean completed;
    @GuardedBy(value = "lock")
    private Exception exception;
    private final Object lock;
    private final ListenerQueue listeners;
    @GuardedBy(value = "lock")
    private Object result;

    public TaskImpl() {
        this.lock = new Object();
        this.listeners = new ListenerQueue();
    }

    @GuardedBy(value = "lock")
    private final void checkComplete() {
        Preconditions.checkState(this.completed, "Task is not yet complete");
    }

    @GuardedBy(value = "lock")
    private final void checkNotComplete() {
        Preconditions.checkState(!this.completed, "Task is already complete");
    }

    /**
     * Drains only when complete; before that, callbacks wait in the queue for the completing call
     * to drain them.
     */
    private final void notifyIfComplete() {
        synchronized(this.lock) {
            if(!this.completed) {
                return;
            }
        }

        this.listeners.drain(this);
    }

    @Override
    public final Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> onCompleteListener) {
        // Complete listeners always go to the Play services main-thread executor; success and
        // failure listeners use the executor the caller passes.
        this.listeners.enqueue(new OnCompleteCallback(TaskExecutors.MAIN_THREAD, onCompleteListener));
        this.notifyIfComplete();
        return this;
    }

    @Override
    public final Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener onFailureListener) {
        this.listeners.enqueue(new OnFailureCallback(executor, onFailureListener));
        this.notifyIfComplete();
        return this;
    }

    @Override
    public final Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> onSuccessListener) {
        this.listeners.enqueue(new OnSuccessCallback(executor, onSuccessListener));
        this.notifyIfComplete();
        return this;
    }

    @Override
    @Nullable
    public final Exception getException() {
        Object lock = this.lock;
        synchronized(lock) {
            return this.exception;
        }
    }

    @Override
    public final ResultT getResult() {
        Object lock = this.lock;
        synchronized(lock) {
            this.checkComplete();
            // A failed task throws RuntimeExecutionException wrapping its exception; an incomplete
            // task has already failed the state check above with IllegalStateException.
            if(this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            return (ResultT) this.result;
        }
    }

    @Override
    public final boolean isComplete() {
        Object lock = this.lock;
        synchronized(lock) {
            return this.completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        Object lock = this.lock;
        synchronized(lock) {
            // Success is decided by the exception alone: a task completed through setResult(null)
            // is successful, with a null result.
            boolean z = false;
            if(this.completed) {
                if(this.exception == null) {
                    z = true;
                }
            }
            return z;
        }
    }

    /**
     * A second completion attempt trips checkNotComplete and throws IllegalStateException before
     * any state changes. The drain runs outside the lock, so callbacks that read the task can take
     * the lock again.
     */
    public final void setException(Exception exception) {
        Object lock = this.lock;
        synchronized(lock) {
            this.checkNotComplete();
            this.completed = true;
            this.exception = exception;
        }

        this.listeners.drain(this);
    }

    public final void setResult(Object result) {
        Object lock = this.lock;
        synchronized(lock) {
            this.checkNotComplete();
            this.completed = true;
            this.result = result;
        }

        this.listeners.drain(this);
    }

    /**
     * Behaves like setException but reports instead of throwing: it returns true when this call
     * completed the task, and false when the task was already complete, leaving state unchanged.
     */
    public final boolean trySetException(Exception exception) {
        Object lock = this.lock;
        synchronized(lock) {
            if(!this.completed) {
                this.completed = true;
                this.exception = exception;
            }
            else {
                return false;
            }
        }

        this.listeners.drain(this);
        return true;
    }

    public final boolean trySetResult(Object result) {
        Object lock = this.lock;
        synchronized(lock) {
            if(this.completed) {
                return false;
            }

            this.completed = true;
            this.result = result;
        }
        
        this.listeners.drain(this);
        return true;
    }
}

/*
 * Thread-safe FIFO of ListenerCallbacks that a task drains when it completes. enqueue appends;
 * drain lets one thread at a time poll callbacks and run each with the task outside the lock, so
 * each queued callback runs once and is then discarded.
 */
package tasks;

import androidx.annotation.GuardedBy;

import java.util.ArrayDeque;
import java.util.Queue;

final class ListenerQueue {

    @GuardedBy(value = "lock")
    private Queue callbacks;
    @GuardedBy(value = "lock")
    private boolean draining;
    private final Object lock;

    public ListenerQueue() {
        this.lock = new Object();
    }

    public final void enqueue(ListenerCallback listenerCallback) {
        Object lock = this.lock;
        synchronized(lock) {
            if(this.callbacks == null) {
                this.callbacks = new ArrayDeque();
            }
            this.callbacks.add(listenerCallback);
        }
    }

    public final void drain(Task task) {
        Object lock = this.lock;
        synchronized(lock) {
            if(this.callbacks == null) {
                return;
            }

            // If another thread is already draining, return: its loop polls again under the lock
            // and will also run callbacks enqueued now.
            if(this.draining) {
                return;
            }

            this.draining = true;
        }
        // Only one caller drains at a time; callbacks run outside the lock.
        while(true) {
            ListenerCallback callback;
            synchronized(this.lock) {
                callback = (ListenerCallback)this.callbacks.poll();
                if(callback == null) {
                    this.draining = false;
                    return;
                }
            }

            callback.onTaskComplete(task);
        }
    }
}

/*
 * Executor that posts each runnable to a Handler on the main Looper, so the runnable always runs
 * later on the main thread, never inline.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {

    private final Handler handler;

    public MainThreadExecutor() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}

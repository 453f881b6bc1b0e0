/*
 * Process-wide holder of three fixed thread pools, created together on the first getInstance()
 * call and never replaced: three callback threads, one network thread that runs tasks one at a
 * time in submission order, and three parallel network threads. OkHttpClientFactory hands the two
 * network pools to OkHttp dispatchers.
 */
package app.http;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ExecutorProvider {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ExecutorProvider instance;
    private final ExecutorService callbackExecutor;
    private final ExecutorService singleThreadNetworkExecutor;
    private final ExecutorService parallelNetworkExecutor;

    private ExecutorProvider() {
        // Every thread in a pool gets the same name, so thread dumps tell the pools apart but not
        // the threads within one.
        callbackExecutor = Executors.newFixedThreadPool(3, new ThreadFactory() {
            @Override
            public Thread newThread(@NonNull Runnable r) {
                return new Thread(r, "CopilotCallbackExecutionThread");
            }
        });

        singleThreadNetworkExecutor = Executors.newFixedThreadPool(1, new ThreadFactory() {
            @Override
            public Thread newThread(@NonNull Runnable r) {
                return new Thread(r, "CopilotSingleThreadNetworkExecutionThread");
            }
        });

        parallelNetworkExecutor = Executors.newFixedThreadPool(3, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "CopilotParallelNetworkExecutionThread");
            }
        });
    }

    /**
     * The first null check skips the lock once an instance exists; the second, under the class
     * lock, stops two threads that both saw null from each building a provider.
     */
    public static ExecutorProvider getInstance() {
        if (instance == null) {
            synchronized (ExecutorProvider.class) {
                if (instance == null) {
                    instance = new ExecutorProvider();
                }
            }
        }

        return instance;
    }

    public ExecutorService getCallbackExecutor() {
        return callbackExecutor;
    }

    public ExecutorService getParallelNetworkExecutor() {
        return parallelNetworkExecutor;
    }

    public ExecutorService getSingleThreadNetworkExecutor() {
        return singleThreadNetworkExecutor;
    }
}

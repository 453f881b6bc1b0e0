/*
 * Builds OkHttp clients that share this class's static interceptor lists and a thread pool from
 * ExecutorProvider. createClient and createParallelClient differ only in the pool they pass to
 * buildClient: every client from createClient runs its enqueued calls on the same single thread,
 * while createParallelClient clients share three threads.
 */
package app.http;

import androidx.annotation.Nullable;

import interceptors.SdkVersionInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * This class handles building the OkHttpClient.
 */
public class OkHttpClientFactory {
    /**
     * Both static lists are shared by every client built here and are read at build time, so
     * anything added later affects only clients built after the change.
     */
    private static List<Interceptor> networkInterceptors = new ArrayList<>();

    private static List<Interceptor> interceptors = new ArrayList<>();

    static {
        // Registered once at class load, so it joins every client's application interceptors,
        // after any the caller passed.
        interceptors.add(new SdkVersionInterceptor("5.3.3"));
    }

    public static OkHttpClient createClient(
            @Nullable List<Interceptor> networkInterceptors,
            @Nullable List<Interceptor> interceptors,
            Authenticator authenticator
    ) {
        // Connect, write and read timeouts are each 35 seconds; a single read that stalls for 35
        // seconds fails the call even if earlier reads succeeded.
        return buildClient(
                networkInterceptors,
                interceptors,
                authenticator,
                35,
                ExecutorProvider.getInstance().getSingleThreadNetworkExecutor()
        );
    }

    public static OkHttpClient createParallelClient(
            @Nullable List<Interceptor> networkInterceptors,
            @Nullable List<Interceptor> interceptors,
            Authenticator authenticator
    ) {
        return buildClient(
                networkInterceptors,
                interceptors,
                authenticator,
                35,
                ExecutorProvider.getInstance().getParallelNetworkExecutor()
        );
    }

    private static OkHttpClient buildClient(
            @Nullable List<Interceptor> networkInterceptors,
            @Nullable List<Interceptor> interceptors,
            Authenticator authenticator,
            int timeoutSeconds,
            ExecutorService dispatcherExecutorService
    ) {

        // A new Dispatcher per client gives it its own request counters but not its own threads:
        // OkHttp runs enqueue() calls on the shared pool, while execute() calls stay on the
        // caller's thread. With the one-thread pool, two clients that each enqueue a call see them
        // run one after the other.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(dispatcherExecutorService))
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS);

        // Skipping null keeps the builder's default authenticator, which answers no auth
        // challenges.
        if (authenticator != null) {
            clientBuilder.authenticator(authenticator);
        }
        // OkHttp calls application interceptors in the order added, so the caller's run first on
        // the request and last on the response, wrapping the shared ones.
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
        }
        if (OkHttpClientFactory.interceptors != null) {
            for (Interceptor interceptor : OkHttpClientFactory.interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
        }
        // Network interceptors follow the same order rule but run only when a request goes to the
        // network, not when a response is served from cache.
        if (networkInterceptors != null) {
            for (Interceptor interceptor : networkInterceptors) {
                clientBuilder.addNetworkInterceptor(interceptor);
            }
        }
        if (OkHttpClientFactory.networkInterceptors != null) {
            for (Interceptor interceptor : OkHttpClientFactory.networkInterceptors) {
                clientBuilder.addNetworkInterceptor(interceptor);
            }
        }
        OkHttpClient client = clientBuilder.build();
        return client;
    }
}

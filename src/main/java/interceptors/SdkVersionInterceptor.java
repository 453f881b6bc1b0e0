/*
 * OkHttp interceptor that adds an SDK-version header carrying the configured version to each
 * request before passing it on.
 */
package interceptors;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SdkVersionInterceptor implements Interceptor {
    private final String sdkVersion;

    public SdkVersionInterceptor(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();

        // Headers.Builder.add appends rather than replaces, so a request that already carries this
        // header ends up with two values.
        final Headers headers = request.headers().newBuilder()
            .add("x-copilot-sdk-version", sdkVersion)
            .build();

        return chain.proceed(request.newBuilder().headers(headers).build());
    }
}

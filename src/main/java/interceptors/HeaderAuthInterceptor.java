/*
 * OkHttp interceptor that signs each request from a BasicAuthModel through RequestAuthorizer and
 * forwards it; with no model the request passes through unchanged.
 */
package interceptors;

import authorization.RequestAuthorizer;

import app.auth.BasicAuthModel;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderAuthInterceptor implements Interceptor {
    private BasicAuthModel tokenProvider;

    public HeaderAuthInterceptor(BasicAuthModel tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (this.tokenProvider == null) {
            return chain.proceed(request);
        }
        // authorize returns a builder, so build() is needed before proceeding; the original
        // request object is left as it was.
        Request signedRequest = RequestAuthorizer.authorize(this.tokenProvider, request).build();

        return chain.proceed(signedRequest);
    }
}

package apiclient;

import app.core.CallbackHolder;

import app.http.ExecutorProvider;
import http.HttpClientFactory;

import interceptors.OAuthInterceptor;
import interceptors.TokenAuthenticator;

import java.util.ArrayList;
import java.util.List;

import jd.b0_2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

class RetrofitClient {
    private interface ApiService {

    }

    private final ApiService service;
    private final b0_2 retrofit;

    RetrofitClient(String baseUrl, CallbackHolder tokenProviderCallback) {
        List<Interceptor> interceptors = new ArrayList<>();
        // OAuthInterceptor signs each outgoing request; TokenAuthenticator only runs after a
        // challenge response.
        interceptors.add(new OAuthInterceptor(tokenProviderCallback));

        // Interceptor and authenticator share one CallbackHolder, so signing and retry consult the
        // same session.
        OkHttpClient client = HttpClientFactory.createParallelClient(interceptors, null, new TokenAuthenticator(tokenProviderCallback));

        retrofit = new b0_2.b_2()
            .c(baseUrl)
            .h(client)
            .g(ExecutorProvider.getInstance().getCallbackExecutor())
            .b(kd.a_2.f())
            .e();

        service = retrofit.b(ApiService.class);
    }
}

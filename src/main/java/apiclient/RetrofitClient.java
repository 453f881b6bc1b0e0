/*
 * Builds one Retrofit instance for a base URL, then creates the ApiService proxy from it. The
 * OkHttp client carries an OAuthInterceptor and a TokenAuthenticator, both built on the same
 * CallbackHolder. Gson converts bodies, and callbacks run on the shared ExecutorProvider executor.
 */
package apiclient;

import app.core.CallbackHolder;

import app.http.ExecutorProvider;
import app.http.OkHttpClientFactory;

import interceptors.OAuthInterceptor;
import interceptors.TokenAuthenticator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

class RetrofitClient {
    private interface ApiService {

    }

    private final ApiService service;
    private final Retrofit retrofit;

    RetrofitClient(String baseUrl, CallbackHolder tokenProviderCallback) {
        List<Interceptor> interceptors = new ArrayList<>();
        // The interceptor signs each request before it is sent; the authenticator passed below is
        // consulted by OkHttp only when a response demands authentication.
        interceptors.add(new OAuthInterceptor(tokenProviderCallback));

        OkHttpClient client = OkHttpClientFactory.createParallelClient(interceptors, null, new TokenAuthenticator(tokenProviderCallback));

        retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .callbackExecutor(ExecutorProvider.getInstance().getCallbackExecutor())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

        service = retrofit.create(ApiService.class);
    }
}

/*
 * Builds a Retrofit instance for a given base URL, using an OkHttp client from OkHttpClientFactory
 * and a Gson body converter, then creates a proxy for the nested service interface.
 */
package app.network;

import retrofit2.converter.gson.GsonConverterFactory;
import app.http.ExecutorProvider;
import app.http.OkHttpClientFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {
    private final Retrofit retrofit;
    private final ApiService service;

    /**
     * Retrofit's builder throws unless baseUrl is an absolute http or https URL whose path ends in
     * a slash.
     */
    public ApiClient(String baseUrl) {
        OkHttpClient okHttpClient = OkHttpClientFactory.createClient(
                null,
                null,
                null
        );

        // Callbacks from asynchronous calls run on ExecutorProvider's executor instead of
        // Retrofit's platform default.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .callbackExecutor(ExecutorProvider.getInstance().getCallbackExecutor())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        this.service = retrofit.create(ApiService.class);
    }

    private interface ApiService {
    }
}

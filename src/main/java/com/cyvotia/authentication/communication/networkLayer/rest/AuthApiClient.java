package com.cyvotia.authentication.communication.networkLayer.rest;

import app.http.ExecutorProvider;
import app.http.OkHttpClientFactory;

import interceptors.OAuthInterceptor;
import interceptors.TokenAuthenticator;

import app.core.CallbackHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class AuthApiClient  {

    private Retrofit retrofit = null;
    private AuthService service;

    private interface AuthService {

    }

    public AuthApiClient(String baseUrl, CallbackHolder callbackHolder) {

        // The same callbackHolder is shared by the request interceptor and the token
        // authenticator.
        Interceptor requestInterceptor = new OAuthInterceptor(callbackHolder);

        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(requestInterceptor);
        // Only one interceptor is installed; the second argument is passed as null.
        OkHttpClient client = OkHttpClientFactory.createParallelClient(interceptors, null, new TokenAuthenticator(callbackHolder));

        // Callbacks are delivered on the executor from ExecutorProvider.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(ExecutorProvider.getInstance().getCallbackExecutor())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        service = retrofit.create(AuthService.class);
    }

}

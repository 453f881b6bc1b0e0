/*
 * Builds and keeps a RetrofitClient from the given base URL and token-provider holder at
 * construction.
 */
package apiclient;

import api.RemoteApi;

import app.core.CallbackHolder;

public class ApiClient implements RemoteApi {

    private RetrofitClient service;

    public ApiClient(String baseUrl, CallbackHolder tokenProviderCallback) {
        service = new RetrofitClient(baseUrl, tokenProviderCallback);
    }
}

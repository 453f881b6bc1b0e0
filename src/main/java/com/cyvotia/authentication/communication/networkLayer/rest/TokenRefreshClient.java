package com.cyvotia.authentication.communication.networkLayer.rest;

import android.text.TextUtils;

import app.auth.Session;
import app.auth.model.TokenResponse;
import app.http.ExecutorProvider;
import app.http.OkHttpClientFactory;

import com.cyvotia.authentication.communication.networkLayer.exceptions.CopilotGeneralErrorException;
import com.cyvotia.authentication.communication.networkLayer.exceptions.CopilotSessionException;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.OkHttpClient;

public class TokenRefreshClient {

    private final Retrofit retrofit;
    private final RefreshService service;

    public TokenRefreshClient(String baseUrl) {
        // No interceptors or authenticator are passed, so this client adds no token handling of
        // its own to the refresh call.
        OkHttpClient client = OkHttpClientFactory.createParallelClient(null, null, null);
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(ExecutorProvider.getInstance().getCallbackExecutor())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        service = retrofit.create(RefreshService.class);
    }

    /**
     * Blocks the calling thread until the response arrives. Transport failures surface as
     * IOException; 401 and 403 raise CopilotSessionException, and every other failure raises
     * CopilotGeneralErrorException.
     */
    public TokenResponse refreshToken(Session session) throws CopilotSessionException, CopilotGeneralErrorException, IOException {
        Response<TokenResponse> response = service.refresh(session).execute();
        int errorCode = response.code();
        if (response.isSuccessful()) {
            TokenResponse body = response.body();
            // A successful status still fails unless the body has both a non-empty access token
            // and a non-empty refresh token.
            if ((body == null) || (TextUtils.isEmpty(body.getAccessToken())) || (TextUtils.isEmpty(body.getRefreshToken()))) {
                throw new CopilotGeneralErrorException("General error when refreshing token. Unable to retrieve token from response");
            }
            return body;
        }
        // Both 401 and 403 mean the session cannot be refreshed and the user must log in again.
        if (errorCode == 401) {
            throw new CopilotSessionException("Session with server expired - requires relogin");
        } else if (errorCode == 403) {
            // This means the user is marked for deletion
            throw new CopilotSessionException("User is marked for deletion - requires relogin");
        } else {
            throw new CopilotGeneralErrorException("General error when refreshing token. Error code = " + errorCode);
        }
    }

    private interface RefreshService {
        @POST("/v4/auth/refresh")
        Call<TokenResponse> refresh(@Body Session session);
    }

}

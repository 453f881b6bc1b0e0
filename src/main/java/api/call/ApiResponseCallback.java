/*
 * Adapts a Retrofit callback into ApiCallback deliveries. A successful HTTP response passes its
 * body to onSuccess, while transport failures and unsuccessful responses become ApiResult objects
 * passed to onResult. For an unsuccessful response, the error body is parsed by the Retrofit
 * instance's converter into the second type argument of the concrete subclass's generic
 * superclass. If that type is absent or parsing throws, a CopilotGeneralErrorException is wrapped
 * instead. A null ApiCallback turns both deliveries into no-ops.
 */
package api.call;

import androidx.annotation.NonNull;


import com.cyvotia.authentication.communication.networkLayer.exceptions.CopilotGeneralErrorException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import logging.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class ApiResponseCallback<T, S> implements Callback<T> {

    private static final String TAG = "b";

    private ApiCallback<T, S> callback;

    private Retrofit converter;

    public ApiResponseCallback(ApiCallback<T, S> callback, Retrofit converter) {
        this.callback = callback;
        this.converter = converter;
    }

    private Type getResponseType() {
        Type type = null;
        // The runtime class must directly extend this class with concrete type arguments, for
        // example an anonymous new ApiResponseCallback<User, ErrorInfo>(...) {}. Otherwise this
        // cast cannot succeed.
        ParameterizedType superclass = (ParameterizedType) getClass().getGenericSuperclass();
        if (superclass.getActualTypeArguments().length > 1) {
            // Index 1 is S, the type the error body is parsed into.
            type = superclass.getActualTypeArguments()[1];
        }
        return type;
    }

    protected void deliverResult(ApiResult<S> result) {
        if(callback != null) {
            callback.onResult(result);
        }
    }

    protected void deliverSuccess(@NonNull Response<T> response) {
        if(callback != null) {
            callback.onSuccess(response.body());
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        // Transport failures carry only the throwable and no parsed data.
        ApiResult<S> result = new ApiResult(null, t);
        StringBuilder errorMessage = new StringBuilder().append("API Error ");
        if (call.request() != null && call.request().url() != null) {
            errorMessage.append("(url = ").append(call.request().url()).append(")");
        }
        // For example, this builds "API Error (url = ...)(message = timeout)(throwable =
        // SocketTimeoutException)". Without a message, the class name is also left out.
        if (t.getMessage() != null) {
            errorMessage.append("(message = ").append(t.getMessage().toString()).append(")")
                    .append("(throwable = ").append(t.getClass().getSimpleName())
                    .append(")");
        }

        AppLogger.log(errorMessage.toString());
        deliverResult(result);
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        // the response code is successful
        if (response.isSuccessful()) {
            deliverSuccess(response);
            return;
        }

        // otherwise, if the response code is `Failed`
        // get the error response type class
        Type errorType = getResponseType();
        if (errorType != null) {
            ApiResult<S> result;
            try {
                // The error body goes through the same Retrofit converter used for normal bodies,
                // with no annotations.
                Object obj = converter.responseBodyConverter(errorType, new java.lang.annotation.Annotation[0]).convert(response.errorBody());
                result = new ApiResult(obj, null);

            } catch (Exception e) {
                // error parsing failed, construct a general exception
                AppLogger.e(TAG, "Failed parsing error", e);
                // A parse failure still reaches onResult, so the caller is always notified.
                Throwable error = new CopilotGeneralErrorException("Unable to parse response");
                result = new ApiResult(null, error);
            }
            deliverResult(result);
            return;
        }

        // if the code reaches here, the response code is Failed and error response class does not exist

        Throwable err = new CopilotGeneralErrorException("Request type error");
        ApiResult<S> result = new ApiResult(null, err);
        deliverResult(result);
    }
}

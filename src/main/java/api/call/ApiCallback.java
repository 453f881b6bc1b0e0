/*
 * Listener with two outcomes: a success body, or an ApiResult.
 */
package api.call;

public interface ApiCallback<T, S> {

    void onSuccess(T response);

    void onResult(ApiResult<S> result);

}

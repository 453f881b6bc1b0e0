package api.call;

/**
 * Represents a result object from the API call.
 * <p>
 * This class wraps the result object from the API call.
 */

public class ApiResult<S> {

    /**
     * The data part of the response
     */
    private S data;

    /**
     * The error that occurred, if any.
     */
    private Throwable error;

    /**
     * ApiResponseCallback sets either data or error and leaves the other null.
     */
    public ApiResult(S data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public S getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}

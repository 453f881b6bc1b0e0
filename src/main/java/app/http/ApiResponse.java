/*
 * Wraps a raw response and leaves conversion to a client-side model to each subclass's toModel.
 */
package app.http;

public abstract class ApiResponse<ResponseType, ClientType> {
    public final ResponseType response;

    public ApiResponse(ResponseType response) {
        this.response = response;
    }

    public abstract ClientType toModel();
}

/*
 * Wraps a payload of type T with a numeric status, a message and a request state of loading,
 * success or error, which the setters change and the isX methods read. data and status are plain
 * fields. message and requestStatus are transient, so serializers that honour that modifier leave
 * them out. The request state starts out null, so isLoading, isSuccess and isError all return
 * false until a setter runs.
 */
package com.tordavio.client.model;

public class Resource<T> {

    private T data;
    private int status;

    private transient String message;
    private transient ResourceStatus requestStatus;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public ResourceStatus getRequestStatus() {
        return requestStatus;
    }

    public int getStatus() {
        return status;
    }

    public boolean isError() {
        return requestStatus == ResourceStatus.ERROR;
    }

    public boolean isLoading() {

        // Checks for null before calling equals; isError and isSuccess compare with ==, which
        // needs no such check.
        if (requestStatus != null) {
            return requestStatus.equals(ResourceStatus.LOADING);
        }
        return false;
    }

    public boolean isSuccess() {
        return requestStatus == ResourceStatus.SUCCESS;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Leaves status as it was, unlike the overload that also takes a status.
     */
    public void setError(String message) {
        requestStatus = ResourceStatus.ERROR;
        this.message = message;

    }

    public void setLoading() {
        requestStatus = ResourceStatus.LOADING;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestStatus(ResourceStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess() {
        requestStatus = ResourceStatus.SUCCESS;
    }

    /**
     * False sets SUCCESS, not an idle state, so setLoading(false) also marks the request as
     * successful.
     */
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            requestStatus = ResourceStatus.LOADING;
        } else {
            requestStatus = ResourceStatus.SUCCESS;
        }
    }

    public void setError() {
        requestStatus = ResourceStatus.ERROR;
    }

    public void setError(String message, int status) {
        requestStatus = ResourceStatus.ERROR;
        this.message = message;
        this.status = status;
    }


    /**
     * The enum is private, so outside code changes the state through setLoading, setSuccess and
     * setError.
     */
    private enum ResourceStatus {
        LOADING,
        SUCCESS,
        ERROR
    }
}

package apierror;

/**
 * The error body of a failed API call: a numeric code and a reason key such as
 * "util.internalError". A body without a code keeps -1.
 */
public class ErrorInfo {

    private int code = -1;

    private String reason;

    private String message;

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Maps an ApiResult holding ErrorInfo to an error object of type T built by subclass factories.
 * resolve starts from the default error, then tests cases in a fixed order: network exceptions,
 * then a session exception or 401 unauthorized, then a general exception or known 403/401/500
 * keys, and finally any other code with a reason, which yields a retry error. The chosen object
 * then takes a debug message from the throwable or a formatted summary of the error data, unless
 * it already has one.
 */
package api.call;

import android.text.TextUtils;

import com.cyvotia.authentication.communication.networkLayer.exceptions.CopilotGeneralErrorException;
import com.cyvotia.authentication.communication.networkLayer.exceptions.CopilotSessionException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.Locale;

import apierror.ErrorInfo;

public abstract class ErrorResolver<T extends Debuggable> {

    /**
     * May be null; getErrorMessage and hasErrorCode dereference it, so they rely on callers
     * checking hasResult first.
     */
    private ApiResult<ErrorInfo> result;

    /*
     *  Constructor
     */
    public ErrorResolver(ApiResult<ErrorInfo> result) {
        this.result = result;
    }

    /*
     *  Internal Methods
     */
    private int getErrorCode() {
        // Returns -1 when there is no usable code. For example, data with code 401 but an empty
        // reason gives -1, so no matchesError check can succeed.
        return hasResult() && hasErrorCode()
                ? result.getData().getCode()
                : -1;
    }

    private String getErrorKey() {
        return hasResult() && hasErrorCode()
                ? result.getData().getReason()
                : "";
    }

    private boolean hasErrorCode() {
        // Missing data, an empty reason or a code of -1 each count as having no error code.
        return result.getData() != null
                && !TextUtils.isEmpty(result.getData().getReason())
                && result.getData().getCode() != -1;
    }

    private boolean hasException() {
        return hasResult() && result.getError() != null;
    }

    private boolean isNetworkError() {
        return hasResult()
                && hasException()
                && (   result.getError() instanceof ConnectException
                    || result.getError() instanceof SocketTimeoutException
                    || result.getError() instanceof UnknownServiceException
                    || result.getError() instanceof UnknownHostException);
    }

    private boolean isGeneralError() {
        return hasResult()
                && hasException()
                && result.getError() instanceof CopilotGeneralErrorException;
    }

    private boolean hasResult() {
        return result != null;
    }

    private boolean isInternalError() {
        return matchesError(500, "util.internalError");
    }

    private boolean isInvalidAppId() {
        return matchesError(403, "auth.invalidAppId");
    }

    private boolean isPasswordExpired() {
        return matchesError(401, "auth.passwordExpired");
    }

    private boolean isSessionError() {
        return hasResult()
                && hasException()
                && result.getError() instanceof CopilotSessionException;
    }

    private boolean isUnauthorized() {
        return matchesError(401, "auth.unauthorized");
    }

    protected String getErrorMessage() {
        // The throwable's message wins over any error data. The result is null when the throwable
        // has no message.
        if (result.getError() != null) {
            return result.getError().getMessage();
        }

        if (result.getData() != null) {
            String reason = result.getData().getReason();
            int code = result.getData().getCode();
            String message = result.getData().getMessage();

            // For example, reason "auth.unauthorized", code 401 and message "m" give "Due to
            // reason = `auth.unauthorized`, code = `401`, message = `m`".
            return String.format(Locale.US, "Due to reason = `%s`, code = `%d`, message = `%s`",
                    reason, code, message).toString();
        }

        return "(No additional information provided)";
    }

    /*
     *  Semi-public (protected) Methods
     */
    protected boolean matchesError(int errorCode, String errorKey) {
        // Both the code and the key must match, and an empty key never matches. For example, 401
        // with "auth.unauthorized" satisfies isUnauthorized.
        return getErrorCode() == errorCode
                && !TextUtils.isEmpty(errorKey)
                && errorKey.equals(getErrorKey());
    }

    /**
     * Available to subclasses; resolve itself does not test this case.
     */
    protected final boolean isMarkedForDeletion() {
        return matchesError(
                403,
                "auth.markedForDeletion"
        );
    }

    /*
     *  PUBLIC API
     */
    public final T resolve() {
        // A null result returns this default unchanged, with no debug message set.
        T errorObject = createDefaultError();

        if (hasResult()) {
            // Branch order decides overlaps. A result with a network exception and a 401
            // unauthorized code becomes a network error. A 404 with reason "x" matches no earlier
            // branch and becomes a retry error.
            if (isNetworkError()) {
                errorObject = createNetworkError();

            } else if (isSessionError() || isUnauthorized()) {
                errorObject = createSessionError();

            } else if (isGeneralError() || isInvalidAppId() || isPasswordExpired() || isInternalError()) {
                errorObject = createDefaultError();

            } else if (hasErrorCode()) {
                errorObject = createRetryError();
            }

            // Any subclass factory may return null, so the default is tried again.
            if (errorObject == null) {
                errorObject = createDefaultError();
            }

            // A throwable without a message leaves the debug message unset.
            String message = getErrorMessage();
            // An existing debug message set by the factory is kept, not overwritten.
            if (errorObject != null && TextUtils.isEmpty(errorObject.getDebugMessage()) && message != null) {
                errorObject.setDebugMessage(message);
            }
        }

        return (T) errorObject;
    }

    /*
     *  Contract
     */
    protected abstract T createNetworkError();

    protected abstract T createDefaultError();

    protected abstract T createSessionError();

    protected abstract T createRetryError();
}

/*
 * Response callbacks: an error with an optional message, or completion.
 */
package session;

import androidx.annotation.Nullable;

public interface ResponseHandler {

    void onError(@Nullable String error);

    void onComplete();
}

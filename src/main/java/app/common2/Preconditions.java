package app.common2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments.
 */
public final class Preconditions {

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     */
    @NonNull
    public static <T> T checkNotNull(@Nullable final T reference) {
        // Throws with no message. Use checkNotNullWithMessage when the failure needs context.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null, using the given message on failure.
     */
    @NonNull
    public static <T> T checkNotNullWithMessage(@Nullable final T reference, @Nullable Object message) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of failing a second
            // time.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}

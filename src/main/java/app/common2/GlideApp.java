/*
 * Hands back Glide's request manager for the context, cast to GlideRequests so callers get typed
 * builders.
 */
package app.common2;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GlideApp {

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }
}

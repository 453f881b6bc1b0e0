/*
 * Passes the result of an asynchronous font load to a TypefaceApplier unless cancel was called
 * first. When the load fails, the typeface given at construction is applied instead, so the caller
 * gets a typeface in both cases unless cancelled.
 */
package ui.theme;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

import com.google.android.material.resources.TextAppearanceFontCallback;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ApplyFontCallback extends TextAppearanceFontCallback {
    private final TypefaceApplier applier;
    /**
     * Set by cancel and never reset, so once cancel runs, no later callback reaches the applier.
     */
    private boolean cancelled;
    private final Typeface typeface;

    public interface TypefaceApplier {
        void apply(Typeface typeface);
    }

    public void cancel() {
        this.cancelled = true;
    }

    public ApplyFontCallback(TypefaceApplier typefaceApplier, Typeface typeface2) {
        this.typeface = typeface2;
        this.applier = typefaceApplier;
    }

    private void applyIfNotCancelled(Typeface typeface2) {
        if (!this.cancelled) {
            this.applier.apply(typeface2);
        }
    }

    @Override
    public void onFontRetrievalFailed(int i) {
        applyIfNotCancelled(this.typeface);
    }

    @Override
    public void onFontRetrieved(Typeface typeface2, boolean z) {
        applyIfNotCancelled(typeface2);
    }
}

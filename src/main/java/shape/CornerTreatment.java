package shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapePath;

/**
 * CornerTreatment defines how the given corner will be rendered.
 */
public class CornerTreatment {

    /**
     * Corner path for the corner, defined by angle (in degrees) and interpolation multiplication. Used
     * to construct the ShapePath from the Corner; resolves the corner size from the given bounds and
     * passes it on to {@link #addCornerPath}.
     */
    public void getCornerPath(@NonNull ShapePath shapePath, float angle, float interpolation,
            @NonNull RectF bounds, @NonNull CornerSize size) {
        // Resolved against the bounds on every call, so a size that depends on the bounds follows
        // the current shape.
        float cornerSize = size.getCornerSize(bounds);
        addCornerPath(shapePath, angle, interpolation, cornerSize);
    }

    /**
     * Resolve a specific corner path for the given angle, interpolation and corner size. Subclasses
     * override this; the base implementation throws.
     */
    public void addCornerPath(
            @NonNull ShapePath shapePath, float angle, float interpolation, float size) {
        // Every treatment that is actually drawn must override this, or drawing fails here.
        throw new NullPointerException();
    }
}

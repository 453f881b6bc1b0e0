/*
 * Supplies a corner size that stays the same whatever the bounds, with value equality so that
 * instances holding the same float compare equal.
 */
package shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;
import com.google.android.material.shape.CornerSize;

/**
 * Represents a fixed (pre-defined) size for a corner curvature.
 *
 */
public final class FixedCornerSize implements CornerSize {
    private final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // The bounds are ignored, so a size of 8 gives 8 for any rectangle.
        return size;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize that = (FixedCornerSize) object;
        return size == that.size;
    }

    @Override
    public int hashCode() {
        // Boxes the size into a one-element array and hashes that array.
        return Arrays.hashCode(new Object[] {size});
    }
}

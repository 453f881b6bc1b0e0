package shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;
import com.google.android.material.shape.CornerSize;

/** Represents a sum of a wrapped {@link CornerSize} and an adjustment to the size. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SumCornerSize implements CornerSize {

    /**
     * The wrapped {@link CornerSize}. Can't be the same class as this in order to guarantee that
     * this is applied only after the wrapped {@link CornerSize} and that only a single add is done.
     */
    private final CornerSize wrapped;
    /** The adjustment value to add on to the calculated CornerSize by the wrapped. */
    private final float adjustment;

    /** Create a new {@link SumCornerSize} by adding an adjustment onto the given wrapped size. */
    public SumCornerSize(float adjustment, @NonNull CornerSize wrapped) {
        // Flatten nested sums so that the wrapped size is never a SumCornerSize, and combine
        // all the adjustments at the top level.
        while (wrapped instanceof SumCornerSize) {
            // Flattening, for example: Sum(2, Sum(3, X)) becomes Sum(5, X), so both forms compare
            // equal.
            adjustment += ((SumCornerSize) wrapped).adjustment;
            wrapped = ((SumCornerSize) wrapped).wrapped;
        }

        this.wrapped = wrapped;
        this.adjustment = adjustment;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // The result is clamped at zero, for example wrapped 4 plus adjustment -6 gives 0, not -2.
        return Math.max(0.0F, wrapped.getCornerSize(bounds) + adjustment);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SumCornerSize)) {
            return false;
        }

        SumCornerSize that = (SumCornerSize) object;
        // Relies on flattening, so both sides already hold a non-sum wrapped size.
        return wrapped.equals(that.wrapped) && adjustment == that.adjustment;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {wrapped, adjustment});
    }
}

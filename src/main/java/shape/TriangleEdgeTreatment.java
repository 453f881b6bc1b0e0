package shape;

import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapePath;

public final class TriangleEdgeTreatment extends EdgeTreatment {

    /* Side length of the triangle. */
    private final float size;

    /**
     * Creates a triangle edge treatment.
     *
     * @param size Set the length of each side of the triangle.
     */
    public TriangleEdgeTreatment(float size) {
        this.size = size - 0.001f;
    }

    @Override
    boolean requiresCornerPath() {
        return true;
    }

    @Override
    public void addEdgePath(float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        // size times √2 / 2. For size 10 (stored as 9.999) this is about 7.07.
        final float edgeLengthToShift = (float) (size * Math.sqrt(2) / 2);
        // Works out to size / √2, the same as the horizontal shift, so both sides slope at 45
        // degrees.
        final float addShiftY = (float) Math.sqrt(Math.pow(size, 2) - Math.pow(edgeLengthToShift, 2));

        shapePath.reset(center - edgeLengthToShift, (float) -(size * Math.sqrt(2) - size) + addShiftY);
        // The apex sits at -(size√2 - size), about -4.14 for size 10. The base points lie about
        // 7.07 below it, at about 2.93.
        shapePath.lineTo(center, (float) (-(size * Math.sqrt(2) - size)));
        shapePath.lineTo(center + edgeLengthToShift, (float) -(size * Math.sqrt(2) - size) + addShiftY);
    }
}

package shape;

import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapePath;

/**
 * EdgeTreatment defines how an edge should be drawn from one corner to another.
 */
public class EdgeTreatment {
    /**
     * Package-private; subclasses return true when they need the corner path.
     */
    boolean requiresCornerPath() {
        return false;
    }

    public void addEdgePath(float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        // Draws a straight edge along the x axis and ignores center and interpolation.
        shapePath.lineTo(length, 0);
    }
}

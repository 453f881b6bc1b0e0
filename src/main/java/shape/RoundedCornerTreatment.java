/*
 * Draws a rounded corner as a circular arc whose radius is scaled by the interpolation, starting
 * the path where the arc begins.
 */
package shape;

import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapePath;

/** Round cut implementation for a corner treatment. */
public class RoundedCornerTreatment extends CornerTreatment {

    float cornerAngle = -1;

    @Override
    public void addCornerPath(
            @NonNull ShapePath shapePath, float cornerAngle, float interpolation, float radius) {
        // With radius 10 and interpolation 1, the path starts at (0, 10), the left middle point of
        // the 20-wide arc box.
        shapePath.reset(0, radius * interpolation, 180, 180 - cornerAngle);
        shapePath.addArc(
                0, 0, 2 * radius * interpolation, 2 * radius * interpolation, 180, cornerAngle);
    }
}

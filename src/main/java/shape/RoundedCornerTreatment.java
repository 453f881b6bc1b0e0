package shape;

import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapePath;

/** Round cut implementation for a corner treatment. */
public class RoundedCornerTreatment extends CornerTreatment {

    float cornerAngle = -1;

    @Override
    public void addCornerPath(
            @NonNull ShapePath shapePath, float cornerAngle, float interpolation, float radius) {
        shapePath.reset(0, radius * interpolation, 180, 180 - cornerAngle);
        // With angle 90, radius 10 and interpolation 1, vx is 10.
        double vx = Math.sin(Math.toRadians(cornerAngle)) * (radius) * (interpolation);
        // sin(90 - a) equals cos(a), so with angle 90 vy is about 0.
        double vy = Math.sin(Math.toRadians((90 - cornerAngle))) * (radius) * (interpolation);
        shapePath.lineTo((float) vx, (float) vy);
    }
}

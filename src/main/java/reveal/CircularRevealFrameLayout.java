/*
 * FrameLayout that implements Material's CircularRevealWidget contract. Drawing and opacity are
 * routed to FrameLayout: draw and isOpaque call the superclass directly, and the contract's
 * actualDraw and actualIsOpaque hooks do the same, giving reveal code a path to the plain frame's
 * own drawing and opacity.
 */
package reveal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.circularreveal.CircularRevealWidget;

public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {

    @Override
    @SuppressLint("MissingSuperCall")
    public void draw(@NonNull Canvas canvas) {
        // Draws exactly as FrameLayout does, with no reveal step in between.
        super.draw(canvas);
    }

    @Override
    public void actualDraw(Canvas canvas) {
        // The contract's raw drawing hook; it reaches FrameLayout's draw through super, skipping
        // this class's own draw override.
        super.draw(canvas);
    }

    @Override
    public boolean actualIsOpaque() {
        // Likewise bypasses the isOpaque override below and reports FrameLayout's own opacity.
        return super.isOpaque();
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    @Nullable
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public boolean isOpaque() {
        return super.isOpaque();
    }

    @Override
    public void destroyCircularRevealCache() {
        throw null;
    }

    @Override
    public void buildCircularRevealCache() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        throw null;
    }

    @Override
    public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
        throw null;
    }

    /**
     * Protected, so only subclasses construct it, with the Context the view is built in.
     */
    protected CircularRevealFrameLayout(Context context) {
        super(context);
    }
}

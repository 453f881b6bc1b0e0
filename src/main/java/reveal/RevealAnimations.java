/*
 * Builds reveal animations for any CircularRevealWidget that is also a View. createRevealAnimator
 * plays two animators together: one drives the widget's CIRCULAR_REVEAL property toward the target
 * RevealInfo, and one is a framework circular clip from the widget's current radius to endRadius.
 * createListener ties the widget's cache build and destroy to the animation's start and end.
 */
package reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;
import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimations {

    @NonNull
    public static Animator createRevealAnimator(@NonNull CircularRevealWidget widget, final float x, final float y, final float endRadius) {
        Animator revealAnimator = ObjectAnimator.ofObject(widget, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo(x, y, endRadius));

        // The start radius comes from the widget's current RevealInfo, so the caller must set one
        // first; a null fails here with IllegalStateException.
        CircularRevealWidget.RevealInfo revealInfo = widget.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }

        float startRadius = revealInfo.radius;
        // The centre is truncated to whole pixels, e.g. x = 120.7 becomes 120, while the radii
        // stay float; the cast requires the widget to be a View.
        Animator circularReveal = ViewAnimationUtils.createCircularReveal((View)widget, (int)x, (int)y, startRadius, endRadius);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{revealAnimator, circularReveal});

        return animatorSet;
    }

    @NonNull
    public static Animator.AnimatorListener createListener(@NonNull final CircularRevealWidget widget) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                widget.destroyCircularRevealCache();
            }

            @Override
            public void onAnimationStart(Animator animator) {
                widget.buildCircularRevealCache();
            }
        };
    }
}

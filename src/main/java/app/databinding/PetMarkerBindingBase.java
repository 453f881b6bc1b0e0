/*
 * Holds the seven views of a pet marker as public final fields, including its FrameLayout root. A
 * subclass sets them once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PetMarkerBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView infoCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout marker;
    @NonNull
    public final android.widget.TextView percentileText;
    @NonNull
    public final android.widget.ImageView petImage;
    @NonNull
    public final android.widget.ImageView petPlaceholder;
    /**
     * rootFrame holds the layout root itself, typed as FrameLayout rather than the plain View
     * returned by getRoot().
     */
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.ImageView triangle;

    /**
     * Three ImageViews (petImage, petPlaceholder, triangle) are passed by position. Swapping them
     * compiles but shows images in the wrong places.
     */
    protected PetMarkerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView infoCard
        , androidx.constraintlayout.widget.ConstraintLayout marker
        , android.widget.TextView percentileText
        , android.widget.ImageView petImage
        , android.widget.ImageView petPlaceholder
        , android.widget.FrameLayout rootFrame
        , android.widget.ImageView triangle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoCard = infoCard;
        this.marker = marker;
        this.percentileText = percentileText;
        this.petImage = petImage;
        this.petPlaceholder = petPlaceholder;
        this.rootFrame = rootFrame;
        this.triangle = triangle;
    }
}

/*
 * Exposes the four views of a duration card as public final fields, which a subclass fills once
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DurationBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView durationImage;
    @NonNull
    public final android.widget.TextView durationTitle;
    @NonNull
    public final android.widget.TextView durationUnit;
    @NonNull
    public final android.widget.TextView durationValue;

    /**
     * Parameters run image, title, unit, value. Three of them are TextViews, so swapping them
     * still compiles but shows text in the wrong view.
     */
    protected DurationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView durationImage
        , android.widget.TextView durationTitle
        , android.widget.TextView durationUnit
        , android.widget.TextView durationValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationImage = durationImage;
        this.durationTitle = durationTitle;
        this.durationUnit = durationUnit;
        this.durationValue = durationValue;
    }
}

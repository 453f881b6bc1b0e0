/*
 * Holds an icon ImageView and title and description TextViews as final fields, each set once by a
 * subclass constructor; no inflate method is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * titleText and descriptionText share a type, so swapping them still compiles but binds the
     * wrong text.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}

/*
 * Holds typed references to the five views of an action row, so callers can reach the button,
 * icon, label, value text and container layout without looking them up by id. A subclass supplies
 * the views once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView valueText;

    /**
     * The parameter order (button, icon, label, layout, value) differs from the field order.
     * Because the label and value are both TextViews, a subclass that swaps them still compiles
     * but puts text in the wrong view.
     */
    protected ActionRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.ImageView iconImage
        , android.widget.TextView labelText
        , android.widget.LinearLayout actionLayout
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.actionLayout = actionLayout;
        this.valueText = valueText;
    }
}

/*
 * Holds the views of a switch row as final fields: a switch, an icon, an arrow, a container, a
 * title and a subtitle. A subclass constructor sets each field once, and no inflate method is
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchMaterial switchView;

    @NonNull
    public final ImageView iconView;

    /**
     * Declared as AppCompatImageView, unlike iconView, which is a plain ImageView.
     */
    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText are both TextView, so their order in the call matters even though
     * a swap would compile.
     */
    protected SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchMaterial switchView, ImageView iconView, AppCompatImageView arrowIcon,
        ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.iconView = iconView;
        this.arrowIcon = arrowIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

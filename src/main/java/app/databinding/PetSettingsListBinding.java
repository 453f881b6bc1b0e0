/*
 * Abstract holder for the views of the fragment_pet_settings_list layout: an app bar, a toolbar,
 * three text views, a divider and a progress bar. inflate passes the layout to
 * ViewDataBinding.inflateInternal, which builds the concrete subclass. That subclass passes the
 * found views to the protected constructor, which forwards the component, root and field count to
 * ViewDataBinding and keeps each view in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PetSettingsListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * divider is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    protected PetSettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, TextView firstText, TextView secondText, View divider,
            TextView thirdText, ProgressBar progressBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
        this.thirdText = thirdText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Delegates using DataBindingUtil's default binding component.
     */
    @NonNull
    public static PetSettingsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of inflateInternal is cast to this type, and attachToRoot decides whether the
     * inflated root is added to root.
     */
    @NonNull
    @Deprecated
    public static PetSettingsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (PetSettingsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pet_settings_list, root, attachToRoot, _bindingComponent);
    }
}

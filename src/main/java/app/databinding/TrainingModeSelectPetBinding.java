/*
 * Abstract holder for the views of the fragment_training_mode_select_pet layout: an app bar, a
 * toolbar, a banner layout, title and description text views, a pet list and a progress bar.
 * inflate sends the layout through ViewDataBinding.inflateInternal, and the concrete binding
 * created there passes the found views to the protected constructor. That constructor forwards the
 * component, root and local field count to ViewDataBinding and keeps each view in a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TrainingModeSelectPetBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final RecyclerView petsList;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass the views by position, as TrainingModeSelectPetBindingImpl does, so any
     * reordering of these parameters must be matched in every subclass's super call.
     */
    protected TrainingModeSelectPetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ConstraintLayout bannerLayout, TextView description,
            RecyclerView petsList, ProgressBar progressBar, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bannerLayout = bannerLayout;
        this.description = description;
        this.petsList = petsList;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Uses DataBindingUtil's default binding component.
     */
    @NonNull
    public static TrainingModeSelectPetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of inflateInternal is cast, so a layout bound to another binding type fails with
     * ClassCastException.
     */
    @NonNull
    @Deprecated
    public static TrainingModeSelectPetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (TrainingModeSelectPetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_mode_select_pet, root, attachToRoot, _bindingComponent);
    }
}

/*
 * Exposes ten views of the onboarding-complete screen as final fields and creates the binding by
 * inflating a layout resource. inflate fills in the default component and calls inflateWith.
 * inflateWith passes R.layout.fragment_health_box_onboarding_complete to
 * ViewDataBinding.inflateInternal, and the subclass created there hands the already-cast views to
 * the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPrinoTecOnboardingCompleteBinding extends ViewDataBinding {
    /**
     * One of three ConstraintLayout fields, with prinoTecOnlyLayout and prinoTecSystemLayout.
     */
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final RelativeLayout catCollarLayout;
    @NonNull
    public final TextView description;
    @NonNull
    public final RelativeLayout prinoTecIconLayout;
    @NonNull
    public final ConstraintLayout prinoTecOnlyLayout;
    @NonNull
    public final ConstraintLayout prinoTecSystemLayout;
    @NonNull
    public final MaterialButton learnHowItWorksButton;
    @NonNull
    public final ImageView plusIcon;
    /**
     * progressBar and progressBarLoading are two separate views of the same type.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarLoading;

    /**
     * Stores each view once in declaration order. The three ConstraintLayouts, the two
     * RelativeLayouts and the two ProgressBars each share a type, so a caller that swaps two of
     * them still compiles but binds the wrong view.
     */
    protected FragmentPrinoTecOnboardingCompleteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout buttonLayout, RelativeLayout catCollarLayout,
        TextView description, RelativeLayout prinoTecIconLayout,
        ConstraintLayout prinoTecOnlyLayout, ConstraintLayout prinoTecSystemLayout,
        MaterialButton learnHowItWorksButton, ImageView plusIcon, ProgressBar progressBar,
        ProgressBar progressBarLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.catCollarLayout = catCollarLayout;
        this.description = description;
        this.prinoTecIconLayout = prinoTecIconLayout;
        this.prinoTecOnlyLayout = prinoTecOnlyLayout;
        this.prinoTecSystemLayout = prinoTecSystemLayout;
        this.learnHowItWorksButton = learnHowItWorksButton;
        this.plusIcon = plusIcon;
        this.progressBar = progressBar;
        this.progressBarLoading = progressBarLoading;
    }

    /**
     * Parent and attach flag pass through unchanged; the component comes from
     * DataBindingUtil.getDefaultComponent and may be null.
     */
    @NonNull
    public static FragmentPrinoTecOnboardingCompleteBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_health_box_onboarding_complete under root, adding the view to
     * root only when attachToRoot is true. root may be null, in which case no parent layout params
     * apply.
     */
    @Deprecated
    @NonNull
    public static FragmentPrinoTecOnboardingCompleteBinding inflateWith(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPrinoTecOnboardingCompleteBinding>inflateInternal(inflater, R.layout.fragment_health_box_onboarding_complete, root, attachToRoot, component);
    }
}

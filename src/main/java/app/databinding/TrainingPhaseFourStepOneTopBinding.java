/*
 * View binding for a layout whose only field is its ConstraintLayout root; no child views are
 * looked up. inflate inflates the layout without attaching, adds it to parent if asked, and then
 * calls bind, which rejects a null root and wraps the rest.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordavio.wagz.R;

public final class TrainingPhaseFourStepOneTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    private TrainingPhaseFourStepOneTopBinding(@NonNull ConstraintLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TrainingPhaseFourStepOneTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only supplies layout params until addView
        // runs.
        View root = inflater.inflate(R.layout.fragment_training_mode_phase_four_step_one_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrainingPhaseFourStepOneTopBinding bind(@NonNull View rootView) {

        // A null root is rejected with a NullPointerException whose message is rootView, instead
        // of a binding being built around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new TrainingPhaseFourStepOneTopBinding((ConstraintLayout) rootView);
    }
}

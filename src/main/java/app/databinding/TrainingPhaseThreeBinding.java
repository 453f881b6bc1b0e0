/*
 * Wraps the fragment_training_mode_phase_three_page_one layout, whose root is a ScrollView, and
 * exposes only that root and no child views; inflate creates the layout and bind wraps it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordavio.wagz.R;

public final class TrainingPhaseThreeBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    private TrainingPhaseThreeBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TrainingPhaseThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. The view is added to it afterwards when
        // attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.fragment_training_mode_phase_three_page_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrainingPhaseThreeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is not a ScrollView.
        return new TrainingPhaseThreeBinding((ScrollView) rootView);
    }
}

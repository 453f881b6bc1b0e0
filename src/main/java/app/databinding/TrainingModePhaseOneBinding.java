/*
 * Wraps the ScrollView root of the first training page layout and exposes only that root; no child
 * views are bound.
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

public final class TrainingModePhaseOneBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    private TrainingModePhaseOneBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TrainingModePhaseOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent supply layout params without
        // attaching the view. The view is added afterwards only when asked, and parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.fragment_training_mode_phase_one_page_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrainingModePhaseOneBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException for any view that is not a ScrollView, so bind only
        // accepts a root of that type.
        return new TrainingModePhaseOneBinding((ScrollView) rootView);
    }
}

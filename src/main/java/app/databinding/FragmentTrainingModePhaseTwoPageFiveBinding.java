/*
 * Wraps a layout whose only exposed view is its ScrollView root, using ViewBinding rather than
 * data binding. inflate creates the view and bind wraps it, so both routes end in the private
 * constructor.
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

public final class FragmentTrainingModePhaseTwoPageFiveBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootScrollView;

    private FragmentTrainingModePhaseTwoPageFiveBinding(@NonNull ScrollView rootScrollView) {
        this.rootScrollView = rootScrollView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScrollView;
    }

    /**
     * Inflates with attachment off and adds the view to parent afterwards, so parent must be
     * non-null whenever attachToParent is true. With a null parent, the root gets no parent layout
     * params.
     */
    @NonNull
    public static FragmentTrainingModePhaseTwoPageFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_training_mode_phase_two_page_five, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the message "rootView" for a null view, and
     * ClassCastException if the view is not a ScrollView.
     */
    @NonNull
    public static FragmentTrainingModePhaseTwoPageFiveBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentTrainingModePhaseTwoPageFiveBinding((ScrollView) view);
    }
}

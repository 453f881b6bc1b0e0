package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordavio.wagz.R;

public final class FragmentTrainingModePhaseTwoPageFourBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootScrollView;

    private FragmentTrainingModePhaseTwoPageFourBinding(@NonNull ScrollView rootScrollView) {
        this.rootScrollView = rootScrollView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static FragmentTrainingModePhaseTwoPageFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_training_mode_phase_two_page_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingModePhaseTwoPageFourBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentTrainingModePhaseTwoPageFourBinding((ScrollView) view);
    }
}

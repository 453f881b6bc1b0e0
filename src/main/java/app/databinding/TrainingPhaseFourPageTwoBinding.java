/*
 * View binding for the fragment_training_mode_phase_four_page_two layout, whose root is a
 * ScrollView holding an info icon, a title and five steps, each a CircleText paired with a
 * TextView label. inflate always inflates without attaching, adds the root to parent itself if
 * asked, and then hands the root to bind. bind looks up the twelve required views in order and
 * builds the binding only when all are found. The first missing view ends the search and is
 * reported by name in a NullPointerException. The fields are fixed at bind time; there are no
 * dirty flags or rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.client.ui.widget.CircleText;

public final class TrainingPhaseFourPageTwoBinding implements ViewBinding {
    /**
     * The root view, exposed only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final CircleText step1Circle;

    @NonNull
    public final TextView step1Label;

    @NonNull
    public final CircleText step2Circle;

    @NonNull
    public final TextView step2Label;

    @NonNull
    public final CircleText step3Circle;

    @NonNull
    public final TextView step3Label;

    @NonNull
    public final CircleText step4Circle;

    @NonNull
    public final TextView step4Label;

    @NonNull
    public final CircleText step5Circle;

    @NonNull
    public final TextView step5Label;

    @NonNull
    public final TextView title;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private TrainingPhaseFourPageTwoBinding(@NonNull ScrollView rootView, @NonNull ImageView infoIcon,
            @NonNull CircleText step1Circle, @NonNull TextView step1Label,
            @NonNull CircleText step2Circle, @NonNull TextView step2Label,
            @NonNull CircleText step3Circle, @NonNull TextView step3Label,
            @NonNull CircleText step4Circle, @NonNull TextView step4Label,
            @NonNull CircleText step5Circle, @NonNull TextView step5Label,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.infoIcon = infoIcon;
        this.step1Circle = step1Circle;
        this.step1Label = step1Label;
        this.step2Circle = step2Circle;
        this.step2Label = step2Label;
        this.step3Circle = step3Circle;
        this.step3Label = step3Label;
        this.step4Circle = step4Circle;
        this.step4Label = step4Label;
        this.step5Circle = step5Circle;
        this.step5Label = step5Label;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TrainingPhaseFourPageTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent supplies the layout params but the view is
        // not added yet; the next step adds it only when attachToParent is true.
        View root = inflater.inflate(com.tordavio.wagz.R.layout.fragment_training_mode_phase_four_page_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both the inflate and bind paths go through bind's lookups, so a layout that lacks a view
        // fails the same way either way.
        return bind(root);
    }

    @NonNull
    public static TrainingPhaseFourPageTwoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // path, with id still holding the id that failed.
        missingId: {
            // The info and title ids come from the imported androidx.media package, while the step
            // ids come from the app's own table.
            id = R.id.info;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_1;
            // A null result breaks out at once, so no later view is searched.
            CircleText step1Circle = ViewBindings.findChildViewById(rootView, id);
            if (step1Circle == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_1_label;
            TextView step1Label = ViewBindings.findChildViewById(rootView, id);
            if (step1Label == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_2;
            CircleText step2Circle = ViewBindings.findChildViewById(rootView, id);
            if (step2Circle == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_2_label;
            TextView step2Label = ViewBindings.findChildViewById(rootView, id);
            if (step2Label == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_3;
            CircleText step3Circle = ViewBindings.findChildViewById(rootView, id);
            if (step3Circle == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_3_label;
            TextView step3Label = ViewBindings.findChildViewById(rootView, id);
            if (step3Label == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_4;
            CircleText step4Circle = ViewBindings.findChildViewById(rootView, id);
            if (step4Circle == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_4_label;
            TextView step4Label = ViewBindings.findChildViewById(rootView, id);
            if (step4Label == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_5;
            CircleText step5Circle = ViewBindings.findChildViewById(rootView, id);
            if (step5Circle == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_5_label;
            TextView step5Label = ViewBindings.findChildViewById(rootView, id);
            if (step5Label == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ScrollView; a root of any other type fails here with
            // ClassCastException rather than with the missing-view error.
            return new TrainingPhaseFourPageTwoBinding((ScrollView) rootView, infoIcon, step1Circle,
                    step1Label, step2Circle, step2Label, step3Circle, step3Label, step4Circle,
                    step4Label, step5Circle, step5Label, title);
        }
        // Reached only through a break. For example, if step_3 is absent, id still holds step_3,
        // and its full resource name from getResourceName is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

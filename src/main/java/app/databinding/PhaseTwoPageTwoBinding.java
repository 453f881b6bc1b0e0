/*
 * Gives typed access to a scrolling page with an info icon, a title and five numbered steps, each
 * a circle view paired with a text label. inflate builds the page and hands it to bind. bind looks
 * up all twelve children in order and returns a binding holding them, or throws a
 * NullPointerException naming the first id not found. The info and title ids are read from the
 * imported androidx.media R class, while the step ids and the layout come from the app's fully
 * qualified R class. When ids change, check which class each lookup uses.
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

public final class PhaseTwoPageTwoBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView info;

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
     * Arguments are assigned one to one. The root is stored privately and exposed through getRoot,
     * while the twelve child views are public.
     */
    private PhaseTwoPageTwoBinding(@NonNull ScrollView rootView, @NonNull ImageView info,
            @NonNull CircleText step1Circle, @NonNull TextView step1Label,
            @NonNull CircleText step2Circle, @NonNull TextView step2Label,
            @NonNull CircleText step3Circle, @NonNull TextView step3Label,
            @NonNull CircleText step4Circle, @NonNull TextView step4Label,
            @NonNull CircleText step5Circle, @NonNull TextView step5Label,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.info = info;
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
    public static PhaseTwoPageTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named in full because the short name R refers to the imported library
        // class here. Attaching is done by addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(com.tordavio.wagz.R.layout.fragment_training_mode_phase_two_page_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhaseTwoPageTwoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so when a lookup returns null the break leaves
        // id pointing at that view. For example, if step_3 is absent the message names step_3,
        // even though info through step_2_label were found.
        missingId: {
            id = R.id.info;
            ImageView info = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            // Steps are checked circle first, then label, from step 1 to step 5, matching the
            // constructor's argument order.
            id = com.tordavio.wagz.R.id.step_1;
            CircleText step1Circle = (CircleText) ViewBindings.findChildViewById(rootView, id);
            if (step1Circle == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_1_label;
            TextView step1Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (step1Label == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_2;
            CircleText step2Circle = (CircleText) ViewBindings.findChildViewById(rootView, id);
            if (step2Circle == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_2_label;
            TextView step2Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (step2Label == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_3;
            CircleText step3Circle = (CircleText) ViewBindings.findChildViewById(rootView, id);
            if (step3Circle == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_3_label;
            TextView step3Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (step3Label == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_4;
            CircleText step4Circle = (CircleText) ViewBindings.findChildViewById(rootView, id);
            if (step4Circle == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_4_label;
            TextView step4Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (step4Label == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_5;
            CircleText step5Circle = (CircleText) ViewBindings.findChildViewById(rootView, id);
            if (step5Circle == null) {
                break missingId;
            }

            id = com.tordavio.wagz.R.id.step_5_label;
            TextView step5Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (step5Label == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the inflated root is not a ScrollView.
            return new PhaseTwoPageTwoBinding((ScrollView) rootView, info, step1Circle, step1Label,
                    step2Circle, step2Label, step3Circle, step3Label, step4Circle, step4Label,
                    step5Circle, step5Label, title);
        }
        // getResourceName gives the id's full resource name, which is appended to the fixed
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

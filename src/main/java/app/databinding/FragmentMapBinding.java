/*
 * Gives typed access to the views of a map screen layout: a root constraint layout, three linear
 * layouts, a correction button, a fragment container, an options card and a satellite image.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * The fields are final and set once in the private constructor, so a binding exists only when
 * every view was found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.client.ui.widget.QuickActionButton;
import com.tordavio.wagz.R;

public final class FragmentMapBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final QuickActionButton correctionButton;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final FragmentContainerView mapContainer;

    @NonNull
    public final CardView options;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final ImageView satellite;

    private FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomLayout,
            @NonNull QuickActionButton correctionButton, @NonNull LinearLayout leftLayout,
            @NonNull FragmentContainerView mapContainer, @NonNull CardView options,
            @NonNull LinearLayout rightLayout, @NonNull ImageView satellite) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.correctionButton = correctionButton;
        this.leftLayout = leftLayout;
        this.mapContainer = mapContainer;
        this.options = options;
        this.rightLayout = rightLayout;
        this.satellite = satellite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. Attaching is
        // done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_training_mode_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // naming the view that was missing. Lookups run in field order, and the first missing view
        // is the one reported.
        missingId: {
            id = R.id.bottom_layout;
            // findChildViewById searches only under rootView and returns null when no view has
            // that id, which ends the block.
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.correction_button;
            QuickActionButton correctionButton = (QuickActionButton)
                    ViewBindings.findChildViewById(rootView, id);
            if (correctionButton == null) {
                break missingId;
            }

            id = R.id.left_layout;
            LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.map_container;
            FragmentContainerView mapContainer = (FragmentContainerView)
                    ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.options;
            CardView options = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.satellite;
            ImageView satellite = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (satellite == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
            return new FragmentMapBinding((ConstraintLayout) rootView, bottomLayout,
                    correctionButton, leftLayout, mapContainer, options, rightLayout, satellite);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

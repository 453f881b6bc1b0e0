/*
 * Looks up every view of the fragment_walk_share layout once and holds them in public final
 * fields. Most views come in pairs whose second member's name ends in 2, each found by its own id;
 * the toolbar, share button and horizontal scroll view are unpaired. inflate builds the layout
 * without attaching it, optionally adds it to the parent, and passes the root to bind. bind checks
 * all 25 ids in a fixed order, then either builds the holder through the private constructor or
 * throws on the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public final class WalkShareBinding implements ViewBinding {

    /**
     * The root, typed as ConstraintLayout because bind casts its argument to that class; getRoot
     * returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * card1 and card2 are separate CardView children. Like every public field here, they are
     * non-null once bind succeeds and are never reassigned.
     */
    @NonNull
    public final CardView card1;

    @NonNull
    public final CardView card2;

    @NonNull
    public final TextView created;

    @NonNull
    public final TextView created2;

    @NonNull
    public final TextView distanceLength;

    @NonNull
    public final TextView distanceLength2;

    @NonNull
    public final TextView distanceTitle;

    @NonNull
    public final TextView distanceTitle2;

    @NonNull
    public final TextView durationTime;

    @NonNull
    public final TextView durationTime2;

    @NonNull
    public final TextView durationTitle;

    @NonNull
    public final TextView durationTitle2;

    /**
     * The only HorizontalScrollView looked up; it is unpaired, like shareButton and toolbar.
     */
    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    /**
     * map and map2 are FragmentContainerView hosts; this class only finds them and never adds a
     * fragment.
     */
    @NonNull
    public final FragmentContainerView map;

    @NonNull
    public final FragmentContainerView map2;

    /**
     * Typed as plain View, so any view class under this id is accepted without a narrower cast.
     */
    @NonNull
    public final View mapVisibleGradient;

    @NonNull
    public final View mapVisibleGradient2;

    /**
     * profileImage and profileImage2 are plain ImageViews; this class sets no image on them.
     */
    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ImageView profileImage2;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title2;

    @NonNull
    public final Toolbar toolbar;

    /**
     * walkContainer and walkContainer2 are ConstraintLayout children separate from the root, each
     * found by its own id.
     */
    @NonNull
    public final ConstraintLayout walkContainer;

    @NonNull
    public final ConstraintLayout walkContainer2;

    /**
     * Private so the only way to get an instance is bind, after all 25 lookups have succeeded. The
     * parameter order must match the argument order in bind.
     */
    private WalkShareBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card1,
            @NonNull CardView card2, @NonNull TextView created, @NonNull TextView created2,
            @NonNull TextView distanceLength, @NonNull TextView distanceLength2,
            @NonNull TextView distanceTitle, @NonNull TextView distanceTitle2,
            @NonNull TextView durationTime, @NonNull TextView durationTime2,
            @NonNull TextView durationTitle, @NonNull TextView durationTitle2,
            @NonNull HorizontalScrollView horizontalScrollView, @NonNull FragmentContainerView map,
            @NonNull FragmentContainerView map2, @NonNull View mapVisibleGradient,
            @NonNull View mapVisibleGradient2, @NonNull ImageView profileImage,
            @NonNull ImageView profileImage2, @NonNull MaterialButton shareButton,
            @NonNull TextView title, @NonNull TextView title2, @NonNull Toolbar toolbar,
            @NonNull ConstraintLayout walkContainer, @NonNull ConstraintLayout walkContainer2) {
        this.rootView = rootView;
        this.card1 = card1;
        this.card2 = card2;
        this.created = created;
        this.created2 = created2;
        this.distanceLength = distanceLength;
        this.distanceLength2 = distanceLength2;
        this.distanceTitle = distanceTitle;
        this.distanceTitle2 = distanceTitle2;
        this.durationTime = durationTime;
        this.durationTime2 = durationTime2;
        this.durationTitle = durationTitle;
        this.durationTitle2 = durationTitle2;
        this.horizontalScrollView = horizontalScrollView;
        this.map = map;
        this.map2 = map2;
        this.mapVisibleGradient = mapVisibleGradient;
        this.mapVisibleGradient2 = mapVisibleGradient2;
        this.profileImage = profileImage;
        this.profileImage2 = profileImage2;
        this.shareButton = shareButton;
        this.title = title;
        this.title2 = title2;
        this.toolbar = toolbar;
        this.walkContainer = walkContainer;
        this.walkContainer2 = walkContainer2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, so callers can attach or size it.
        return rootView;
    }

    @NonNull
    public static WalkShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false uses the parent only for layout parameters, so bind sees a detached root;
        // the layout is attached afterwards only when asked.
        View root = inflater.inflate(R.layout.fragment_walk_share, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalkShareBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one breaks out with its id.
        int id;
        // Control leaves this block normally only through the return at its end, so the two
        // statements after it run only after a break.
        missingId: {
            // The checks run in declaration order, so with card1 and map2 both missing the
            // exception names card1.
            id = R.id.card1;
            CardView card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.card2;
            CardView card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }

            id = R.id.created;
            TextView created = ViewBindings.findChildViewById(rootView, id);
            if (created == null) {
                break missingId;
            }

            id = R.id.created2;
            TextView created2 = ViewBindings.findChildViewById(rootView, id);
            if (created2 == null) {
                break missingId;
            }

            id = R.id.distance_length;
            TextView distanceLength = ViewBindings.findChildViewById(rootView, id);
            if (distanceLength == null) {
                break missingId;
            }

            id = R.id.distance_length2;
            TextView distanceLength2 = ViewBindings.findChildViewById(rootView, id);
            if (distanceLength2 == null) {
                break missingId;
            }

            id = R.id.distance_title;
            TextView distanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (distanceTitle == null) {
                break missingId;
            }

            id = R.id.distance_title2;
            TextView distanceTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (distanceTitle2 == null) {
                break missingId;
            }

            id = R.id.duration_time;
            TextView durationTime = ViewBindings.findChildViewById(rootView, id);
            if (durationTime == null) {
                break missingId;
            }

            id = R.id.duration_time2;
            TextView durationTime2 = ViewBindings.findChildViewById(rootView, id);
            if (durationTime2 == null) {
                break missingId;
            }

            id = R.id.duration_title;
            TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
            if (durationTitle == null) {
                break missingId;
            }

            id = R.id.duration_title2;
            TextView durationTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (durationTitle2 == null) {
                break missingId;
            }

            // Checked between the duration ids and the map ids, so a missing scroll view stops
            // lookups before either map is searched.
            id = R.id.horizontal_scroll_view;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.map;
            FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.map2;
            FragmentContainerView map2 = ViewBindings.findChildViewById(rootView, id);
            if (map2 == null) {
                break missingId;
            }

            id = R.id.map_visible_gradient;
            View mapVisibleGradient = ViewBindings.findChildViewById(rootView, id);
            if (mapVisibleGradient == null) {
                break missingId;
            }

            id = R.id.map_visible_gradient2;
            View mapVisibleGradient2 = ViewBindings.findChildViewById(rootView, id);
            if (mapVisibleGradient2 == null) {
                break missingId;
            }

            id = R.id.profile_image;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.profile_image2;
            ImageView profileImage2 = ViewBindings.findChildViewById(rootView, id);
            if (profileImage2 == null) {
                break missingId;
            }

            // shareButton is a MaterialButton. A view with this id of an incompatible class would
            // fail with ClassCastException at the assignment, not at the null check.
            id = R.id.share_button;
            MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            // Unlike every other id here, title is resolved through androidx.media.R rather than
            // the app's R class, so the view must carry that id value to be found.
            id = androidx.media.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // The search covers only children of this root, so the same toolbar id used in other
            // layouts does not interfere.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.walk_container;
            ConstraintLayout walkContainer = ViewBindings.findChildViewById(rootView, id);
            if (walkContainer == null) {
                break missingId;
            }

            id = R.id.walk_container2;
            ConstraintLayout walkContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (walkContainer2 == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout throws ClassCastException for any other root
            // type. The arguments must stay in the constructor's parameter order: many share the
            // type TextView, so a swap would compile and bind the wrong views.
            return new WalkShareBinding((ConstraintLayout) rootView, card1, card2, created, created2,
                    distanceLength, distanceLength2, distanceTitle, distanceTitle2, durationTime,
                    durationTime2, durationTitle, durationTitle2, horizontalScrollView, map, map2,
                    mapVisibleGradient, mapVisibleGradient2, profileImage, profileImage2,
                    shareButton, title, title2, toolbar, walkContainer, walkContainer2);
        }
        // Converts the failing numeric id into its package:type/entry name for the message; id
        // still holds the value assigned just before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

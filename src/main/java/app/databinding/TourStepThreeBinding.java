/*
 * Holds a typed reference to each named view in the layout
 * R.layout.fragment_health_box_app_tour_step_three, so callers can reach those views without doing
 * their own ID lookups. Callers either use inflate, which builds the tree, may attach it to a
 * parent and then hands it to bind, or call bind directly on a tree that is already inflated. bind
 * looks up each child by ID, casts it to its declared type and passes every view to the private
 * constructor. An instance therefore exists only when every view was found. The object keeps no
 * other state beyond these final references and the root returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.client.ui.widget.QuickActionButton;
import com.tordavio.wagz.R;

public final class TourStepThreeBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is the same object bind received, cast to
     * ConstraintLayout.
     */
    private final @NonNull ConstraintLayout root;
    /**
     * Each public view field is final and set once in the constructor. bind calls the constructor
     * only after every lookup returned non-null, so none of these fields is null on an instance.
     */
    public final @NonNull ImageView activityImage;
    /**
     * Group containers such as this one are bound next to their own image, title and value views,
     * so callers can reach either the whole group or a single label.
     */
    public final @NonNull ConstraintLayout activityLayout;
    public final @NonNull TextView activityTitle;
    public final @NonNull TextView activityUnit;
    public final @NonNull TextView activityValue;
    public final @NonNull TextView btnShowMore;
    public final @NonNull ImageView charging;
    /**
     * Declared as AppCompatImageView rather than ImageView, so the view with this ID must be that
     * class or a subclass, or bind throws ClassCastException.
     */
    public final @NonNull AppCompatImageView circleFive;
    public final @NonNull AppCompatImageView circleFour;
    public final @NonNull AppCompatImageView circleOne;
    public final @NonNull AppCompatImageView circleThree;
    public final @NonNull AppCompatImageView circleTwo;
    public final @NonNull AppCompatImageView close;
    public final @NonNull ImageView collarBatteryState;
    public final @NonNull ImageView collarConnectivityState;
    public final @NonNull ImageView collarGpsState;
    public final @NonNull ImageView collarHelp;
    public final @NonNull ConstraintLayout collarStatusBarContainer;
    public final @NonNull TextView collarTitle;
    /**
     * Typed as the app's QuickActionButton widget, so the layout must use that class or a subclass
     * for geofences_on, or the assignment in bind throws ClassCastException.
     */
    public final @NonNull QuickActionButton geofencesOn;
    /**
     * Guidelines are ConstraintLayout positioning helpers, but they are still bound and
     * null-checked like any other view. Removing either one from the layout makes bind throw.
     */
    public final @NonNull Guideline guideline50;
    public final @NonNull Guideline guideline60;
    public final @NonNull ImageView hhImage;
    public final @NonNull ConstraintLayout hhLayout;
    public final @NonNull TextView hhTitle;
    public final @NonNull TextView hhValue;
    public final @NonNull ConstraintLayout metricsContainer;
    public final @NonNull TextView petAddress;
    /**
     * Kept as a CardView, so callers can change card properties through this field without
     * casting.
     */
    public final @NonNull CardView petCard;
    public final @NonNull AppCompatImageView petImage;
    public final @NonNull TextView petName;
    public final @NonNull AppCompatImageView petSettings;
    public final @NonNull TextView petTimestamp;
    public final @NonNull ImageView sleepImage;
    public final @NonNull ConstraintLayout sleepLayout;
    public final @NonNull TextView sleepTitle;
    public final @NonNull TextView sleepUnit;
    public final @NonNull TextView sleepValue;
    public final @NonNull TextView stats;
    public final @NonNull ImageView stepsImage;
    public final @NonNull ConstraintLayout stepsLayout;
    public final @NonNull TextView stepsTitle;
    public final @NonNull TextView stepsValue;
    public final @NonNull TextView viewMore;
    public final @NonNull TextView viewOnMap;
    public final @NonNull ImageView visitsImage;
    public final @NonNull ConstraintLayout visitsLayout;
    public final @NonNull TextView visitsTitle;
    public final @NonNull TextView visitsValue;
    public final @NonNull ImageView weightImage;
    public final @NonNull ConstraintLayout weightLayout;
    public final @NonNull TextView weightTitle;
    public final @NonNull TextView weightUnit;
    public final @NonNull TextView weightValue;

    /**
     * Private, so bind is the only way to build an instance. It copies each argument into the
     * matching field without any checks of its own and relies on bind's null checks.
     */
    private TourStepThreeBinding(@NonNull ConstraintLayout root, @NonNull ImageView activityImage,
            @NonNull ConstraintLayout activityLayout, @NonNull TextView activityTitle,
            @NonNull TextView activityUnit, @NonNull TextView activityValue,
            @NonNull TextView btnShowMore, @NonNull ImageView charging,
            @NonNull AppCompatImageView circleFive, @NonNull AppCompatImageView circleFour,
            @NonNull AppCompatImageView circleOne, @NonNull AppCompatImageView circleThree,
            @NonNull AppCompatImageView circleTwo, @NonNull AppCompatImageView close,
            @NonNull ImageView collarBatteryState, @NonNull ImageView collarConnectivityState,
            @NonNull ImageView collarGpsState, @NonNull ImageView collarHelp,
            @NonNull ConstraintLayout collarStatusBarContainer, @NonNull TextView collarTitle,
            @NonNull QuickActionButton geofencesOn, @NonNull Guideline guideline50,
            @NonNull Guideline guideline60, @NonNull ImageView hhImage,
            @NonNull ConstraintLayout hhLayout, @NonNull TextView hhTitle, @NonNull TextView hhValue,
            @NonNull ConstraintLayout metricsContainer, @NonNull TextView petAddress,
            @NonNull CardView petCard, @NonNull AppCompatImageView petImage,
            @NonNull TextView petName, @NonNull AppCompatImageView petSettings,
            @NonNull TextView petTimestamp, @NonNull ImageView sleepImage,
            @NonNull ConstraintLayout sleepLayout, @NonNull TextView sleepTitle,
            @NonNull TextView sleepUnit, @NonNull TextView sleepValue, @NonNull TextView stats,
            @NonNull ImageView stepsImage, @NonNull ConstraintLayout stepsLayout,
            @NonNull TextView stepsTitle, @NonNull TextView stepsValue, @NonNull TextView viewMore,
            @NonNull TextView viewOnMap, @NonNull ImageView visitsImage,
            @NonNull ConstraintLayout visitsLayout, @NonNull TextView visitsTitle,
            @NonNull TextView visitsValue, @NonNull ImageView weightImage,
            @NonNull ConstraintLayout weightLayout, @NonNull TextView weightTitle,
            @NonNull TextView weightUnit, @NonNull TextView weightValue) {
        this.root = root;
        this.activityImage = activityImage;
        this.activityLayout = activityLayout;
        this.activityTitle = activityTitle;
        this.activityUnit = activityUnit;
        this.activityValue = activityValue;
        this.btnShowMore = btnShowMore;
        this.charging = charging;
        this.circleFive = circleFive;
        this.circleFour = circleFour;
        this.circleOne = circleOne;
        this.circleThree = circleThree;
        this.circleTwo = circleTwo;
        this.close = close;
        this.collarBatteryState = collarBatteryState;
        this.collarConnectivityState = collarConnectivityState;
        this.collarGpsState = collarGpsState;
        this.collarHelp = collarHelp;
        this.collarStatusBarContainer = collarStatusBarContainer;
        this.collarTitle = collarTitle;
        this.geofencesOn = geofencesOn;
        this.guideline50 = guideline50;
        this.guideline60 = guideline60;
        this.hhImage = hhImage;
        this.hhLayout = hhLayout;
        this.hhTitle = hhTitle;
        this.hhValue = hhValue;
        this.metricsContainer = metricsContainer;
        this.petAddress = petAddress;
        this.petCard = petCard;
        this.petImage = petImage;
        this.petName = petName;
        this.petSettings = petSettings;
        this.petTimestamp = petTimestamp;
        this.sleepImage = sleepImage;
        this.sleepLayout = sleepLayout;
        this.sleepTitle = sleepTitle;
        this.sleepUnit = sleepUnit;
        this.sleepValue = sleepValue;
        this.stats = stats;
        this.stepsImage = stepsImage;
        this.stepsLayout = stepsLayout;
        this.stepsTitle = stepsTitle;
        this.stepsValue = stepsValue;
        this.viewMore = viewMore;
        this.viewOnMap = viewOnMap;
        this.visitsImage = visitsImage;
        this.visitsLayout = visitsLayout;
        this.visitsTitle = visitsTitle;
        this.visitsValue = visitsValue;
        this.weightImage = weightImage;
        this.weightLayout = weightLayout;
        this.weightTitle = weightTitle;
        this.weightUnit = weightUnit;
        this.weightValue = weightValue;
    }

    /**
     * Satisfies ViewBinding by returning the top-level view. The narrower ConstraintLayout return
     * type lets callers use it as that class without a cast.
     */
    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Builds the view tree and binds it in one call. The parent is passed to the inflater only so
     * the new root gets layout params suited to that parent. Attaching to the parent is handled
     * separately below.
     */
    public static @NonNull TourStepThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here matters. With true, LayoutInflater returns the parent instead of the
        // new root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_health_box_app_tour_step_three, parent, false);
        // When attachToParent is true, parent must be non-null, because a null parent reaches
        // addView and throws NullPointerException. When attachToParent is false, a null parent is
        // accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding returned is the same whether or not the root was attached, since bind only
        // looks at the subtree under root.
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root is a ConstraintLayout and that contains every
     * ID below, such as a view that was inflated elsewhere. Each call builds a new binding and
     * stops at the first missing view.
     */
    public static @NonNull TourStepThreeBinding bind(@NonNull View rootView) {
        // Every required child view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block is a single failure exit. Any null check breaks out of it and skips
        // the return, and control falls through to the exception with id still holding the ID just
        // looked up.
        missingId: {
            // id is assigned before each lookup rather than after, so at a break it names the view
            // that failed. For example, if activity_image is found but activity_layout is not, id
            // equals R.id.activity_layout when control leaves the block.
            id = R.id.activity_image;
            // findChildViewById is generic, so the result is cast to the declared variable type at
            // this assignment. A view with this ID but of another class throws ClassCastException
            // instead of taking the missing-view path.
            ImageView activityImage = ViewBindings.findChildViewById(rootView, id);
            if (activityImage == null) {
                break missingId;
            }

            id = R.id.activity_layout;
            ConstraintLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityLayout == null) {
                break missingId;
            }

            id = R.id.activity_title;
            TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.activity_unit;
            TextView activityUnit = ViewBindings.findChildViewById(rootView, id);
            if (activityUnit == null) {
                break missingId;
            }

            id = R.id.activity_value;
            TextView activityValue = ViewBindings.findChildViewById(rootView, id);
            if (activityValue == null) {
                break missingId;
            }

            id = R.id.btn_show_more;
            TextView btnShowMore = ViewBindings.findChildViewById(rootView, id);
            if (btnShowMore == null) {
                break missingId;
            }

            id = R.id.charging;
            ImageView charging = ViewBindings.findChildViewById(rootView, id);
            if (charging == null) {
                break missingId;
            }

            // Lookups run in the constructor's parameter order, so when several views are missing
            // only the first in this order is reported. With both circle_one and close absent, the
            // message names circle_one.
            id = R.id.circle_five;
            AppCompatImageView circleFive = ViewBindings.findChildViewById(rootView, id);
            if (circleFive == null) {
                break missingId;
            }

            id = R.id.circle_four;
            AppCompatImageView circleFour = ViewBindings.findChildViewById(rootView, id);
            if (circleFour == null) {
                break missingId;
            }

            id = R.id.circle_one;
            AppCompatImageView circleOne = ViewBindings.findChildViewById(rootView, id);
            if (circleOne == null) {
                break missingId;
            }

            id = R.id.circle_three;
            AppCompatImageView circleThree = ViewBindings.findChildViewById(rootView, id);
            if (circleThree == null) {
                break missingId;
            }

            id = R.id.circle_two;
            AppCompatImageView circleTwo = ViewBindings.findChildViewById(rootView, id);
            if (circleTwo == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // These IDs are spelled in camelCase while most others use underscores. Each R.id
            // reference must match the layout's spelling exactly, or the reference fails to
            // compile instead of reaching this check.
            id = R.id.collarBatteryState;
            ImageView collarBatteryState = ViewBindings.findChildViewById(rootView, id);
            if (collarBatteryState == null) {
                break missingId;
            }

            id = R.id.collarConnectivityState;
            ImageView collarConnectivityState = ViewBindings.findChildViewById(rootView, id);
            if (collarConnectivityState == null) {
                break missingId;
            }

            id = R.id.collarGpsState;
            ImageView collarGpsState = ViewBindings.findChildViewById(rootView, id);
            if (collarGpsState == null) {
                break missingId;
            }

            id = R.id.collarHelp;
            ImageView collarHelp = ViewBindings.findChildViewById(rootView, id);
            if (collarHelp == null) {
                break missingId;
            }

            id = R.id.collar_status_bar_container;
            ConstraintLayout collarStatusBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (collarStatusBarContainer == null) {
                break missingId;
            }

            id = R.id.collarTitle;
            TextView collarTitle = ViewBindings.findChildViewById(rootView, id);
            if (collarTitle == null) {
                break missingId;
            }

            // This lookup needs the custom widget type. A plain view carrying this ID would pass
            // the null check's position but fail on the cast.
            id = R.id.geofences_on;
            QuickActionButton geofencesOn = ViewBindings.findChildViewById(rootView, id);
            if (geofencesOn == null) {
                break missingId;
            }

            // A guideline counts as required here, so a layout variant that omits it cannot be
            // bound with this class.
            id = R.id.guideline_50;
            Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
            if (guideline50 == null) {
                break missingId;
            }

            id = R.id.guideline_60;
            Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
            if (guideline60 == null) {
                break missingId;
            }

            id = R.id.hh_image;
            ImageView hhImage = ViewBindings.findChildViewById(rootView, id);
            if (hhImage == null) {
                break missingId;
            }

            id = R.id.hh_layout;
            ConstraintLayout hhLayout = ViewBindings.findChildViewById(rootView, id);
            if (hhLayout == null) {
                break missingId;
            }

            id = R.id.hh_title;
            TextView hhTitle = ViewBindings.findChildViewById(rootView, id);
            if (hhTitle == null) {
                break missingId;
            }

            id = R.id.hh_value;
            TextView hhValue = ViewBindings.findChildViewById(rootView, id);
            if (hhValue == null) {
                break missingId;
            }

            id = R.id.metrics_container;
            ConstraintLayout metricsContainer = ViewBindings.findChildViewById(rootView, id);
            if (metricsContainer == null) {
                break missingId;
            }

            id = R.id.pet_address;
            TextView petAddress = ViewBindings.findChildViewById(rootView, id);
            if (petAddress == null) {
                break missingId;
            }

            // The card is checked like any leaf view. Its children, such as the pet image and
            // texts, are checked separately, even though they may sit inside it.
            id = R.id.pet_card;
            CardView petCard = ViewBindings.findChildViewById(rootView, id);
            if (petCard == null) {
                break missingId;
            }

            id = R.id.pet_image;
            AppCompatImageView petImage = ViewBindings.findChildViewById(rootView, id);
            if (petImage == null) {
                break missingId;
            }

            id = R.id.pet_name;
            TextView petName = ViewBindings.findChildViewById(rootView, id);
            if (petName == null) {
                break missingId;
            }

            id = R.id.pet_settings;
            AppCompatImageView petSettings = ViewBindings.findChildViewById(rootView, id);
            if (petSettings == null) {
                break missingId;
            }

            id = R.id.pet_timestamp;
            TextView petTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (petTimestamp == null) {
                break missingId;
            }

            id = R.id.sleep_image;
            ImageView sleepImage = ViewBindings.findChildViewById(rootView, id);
            if (sleepImage == null) {
                break missingId;
            }

            id = R.id.sleep_layout;
            ConstraintLayout sleepLayout = ViewBindings.findChildViewById(rootView, id);
            if (sleepLayout == null) {
                break missingId;
            }

            id = R.id.sleep_title;
            TextView sleepTitle = ViewBindings.findChildViewById(rootView, id);
            if (sleepTitle == null) {
                break missingId;
            }

            id = R.id.sleep_unit;
            TextView sleepUnit = ViewBindings.findChildViewById(rootView, id);
            if (sleepUnit == null) {
                break missingId;
            }

            id = R.id.sleep_value;
            TextView sleepValue = ViewBindings.findChildViewById(rootView, id);
            if (sleepValue == null) {
                break missingId;
            }

            // Single views without a group container, such as stats, still take part in the same
            // ordered chain of checks.
            id = R.id.stats;
            TextView stats = ViewBindings.findChildViewById(rootView, id);
            if (stats == null) {
                break missingId;
            }

            id = R.id.steps_image;
            ImageView stepsImage = ViewBindings.findChildViewById(rootView, id);
            if (stepsImage == null) {
                break missingId;
            }

            id = R.id.steps_layout;
            ConstraintLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
            if (stepsLayout == null) {
                break missingId;
            }

            id = R.id.steps_title;
            TextView stepsTitle = ViewBindings.findChildViewById(rootView, id);
            if (stepsTitle == null) {
                break missingId;
            }

            id = R.id.steps_value;
            TextView stepsValue = ViewBindings.findChildViewById(rootView, id);
            if (stepsValue == null) {
                break missingId;
            }

            id = R.id.view_more;
            TextView viewMore = ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }

            id = R.id.view_on_map;
            TextView viewOnMap = ViewBindings.findChildViewById(rootView, id);
            if (viewOnMap == null) {
                break missingId;
            }

            id = R.id.visits_image;
            ImageView visitsImage = ViewBindings.findChildViewById(rootView, id);
            if (visitsImage == null) {
                break missingId;
            }

            id = R.id.visits_layout;
            ConstraintLayout visitsLayout = ViewBindings.findChildViewById(rootView, id);
            if (visitsLayout == null) {
                break missingId;
            }

            id = R.id.visits_title;
            TextView visitsTitle = ViewBindings.findChildViewById(rootView, id);
            if (visitsTitle == null) {
                break missingId;
            }

            id = R.id.visits_value;
            TextView visitsValue = ViewBindings.findChildViewById(rootView, id);
            if (visitsValue == null) {
                break missingId;
            }

            id = R.id.weight_image;
            ImageView weightImage = ViewBindings.findChildViewById(rootView, id);
            if (weightImage == null) {
                break missingId;
            }

            id = R.id.weight_layout;
            ConstraintLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
            if (weightLayout == null) {
                break missingId;
            }

            id = R.id.weight_title;
            TextView weightTitle = ViewBindings.findChildViewById(rootView, id);
            if (weightTitle == null) {
                break missingId;
            }

            id = R.id.weight_unit;
            TextView weightUnit = ViewBindings.findChildViewById(rootView, id);
            if (weightUnit == null) {
                break missingId;
            }

            // This is the final lookup. Getting past its check means every required view was found
            // and the block returns normally.
            id = R.id.weight_value;
            TextView weightValue = ViewBindings.findChildViewById(rootView, id);
            if (weightValue == null) {
                break missingId;
            }

            // The cast requires the tree's root to be a ConstraintLayout, so any other root type
            // throws ClassCastException here even after every child lookup succeeded. The
            // arguments must stay in the constructor's parameter order, because many neighbours
            // share a type and a swap would still compile.
            return new TourStepThreeBinding((ConstraintLayout) rootView, activityImage,
                    activityLayout, activityTitle, activityUnit, activityValue, btnShowMore,
                    charging, circleFive, circleFour, circleOne, circleThree, circleTwo, close,
                    collarBatteryState, collarConnectivityState, collarGpsState, collarHelp,
                    collarStatusBarContainer, collarTitle, geofencesOn, guideline50, guideline60,
                    hhImage, hhLayout, hhTitle, hhValue, metricsContainer, petAddress, petCard,
                    petImage, petName, petSettings, petTimestamp, sleepImage, sleepLayout,
                    sleepTitle, sleepUnit, sleepValue, stats, stepsImage, stepsLayout, stepsTitle,
                    stepsValue, viewMore, viewOnMap, visitsImage, visitsLayout, visitsTitle,
                    visitsValue, weightImage, weightLayout, weightTitle, weightUnit, weightValue);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name, so the message names the view instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers never receive a partly bound
        // object. The message is the fixed prefix followed by the resource name of the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

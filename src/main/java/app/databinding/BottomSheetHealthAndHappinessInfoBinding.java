/*
 * Declares the typed view handles for the health-and-happiness info bottom sheet on top of the
 * data binding library's ViewDataBinding base. A concrete subclass passes the resolved views to
 * the protected constructor, which stores each one in a final field. Callers get an instance
 * through inflate, which uses the library's default component and goes through
 * inflateWithComponent to inflateInternal with this sheet's layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetHealthAndHappinessInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView happinessIcon;
    @NonNull
    public final TextView infoTitle;
    @NonNull
    public final TextView infoBody;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView headerSubtitle;

    /**
     * Each view argument is stored unchanged in the field of the same name. _localFieldCount is
     * forwarded to the base class, which uses it to size its tracking of observable fields.
     */
    protected BottomSheetHealthAndHappinessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container, ImageView happinessIcon, TextView infoTitle, TextView infoBody
            , ImageView closeIcon, TextView actionText, Guideline guidelineLeft, Guideline guidelineRight
            , Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineCenter, ImageView headerImage
            , TextView headerTitle, TextView headerSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.happinessIcon = happinessIcon;
        this.infoTitle = infoTitle;
        this.infoBody = infoBody;
        this.closeIcon = closeIcon;
        this.actionText = actionText;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.headerImage = headerImage;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
    }

    /**
     * With attachToRoot true, the inflated sheet is added to root. When root is null, no parent
     * layout params are applied to the inflated views.
     */
    @NonNull
    public static BottomSheetHealthAndHappinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetHealthAndHappinessInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout through DataBindingUtil, passing the component
        // along, and casts the result to this type. The library picks the concrete class from the
        // layout.
        return inflateInternal(inflater, com.tordavio.wagz.R.layout.bottom_sheet_health_and_happiness_info, root, attachToRoot, bindingComponent);
    }
}

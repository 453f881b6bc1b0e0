/*
 * Gives typed access to a notification settings screen. It has a title and subtitle, and eight
 * setting rows, each made of a RelativeLayout and a SwitchMaterial, with rows two to eight also
 * having their own TextView. It also has a progress bar and a scroll container. Instances are
 * created through the static inflate methods, which inflate the layout and cast the binding the
 * library returns for it; this class only stores the views. Code that reads switch state or shows
 * the progress bar goes through these public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public abstract class NotificationSettingsDetailsBinding extends ViewDataBinding {
    /**
     * titleText and subtitleText head the field list. The first row has no TextView field of its
     * own, only firstRow and firstSwitch.
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Row fields are grouped by ordinal prefix, for example secondText, secondRow and
     * secondSwitch. Keep a new row's three fields together in both the field list and the
     * constructor.
     */
    @NonNull
    public final android.widget.RelativeLayout firstRow;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial firstSwitch;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.RelativeLayout secondRow;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial secondSwitch;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.RelativeLayout thirdRow;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial thirdSwitch;
    /**
     * loadingProgress and scrollContainer sit between the third and fourth rows in both field and
     * constructor order, so positional arguments must step over them there.
     */
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final android.widget.ScrollView scrollContainer;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.RelativeLayout fourthRow;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial fourthSwitch;
    @NonNull
    public final android.widget.TextView fifthText;
    @NonNull
    public final android.widget.RelativeLayout fifthRow;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial fifthSwitch;
    @NonNull
    public final android.widget.TextView sixthText;
    @NonNull
    public final android.widget.RelativeLayout sixthRow;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial sixthSwitch;
    @NonNull
    public final android.widget.TextView seventhText;
    @NonNull
    public final android.widget.RelativeLayout seventhRow;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial seventhSwitch;
    @NonNull
    public final android.widget.TextView eighthText;
    @NonNull
    public final android.widget.RelativeLayout eighthRow;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial eighthSwitch;

    /**
     * All 27 views arrive by position. Nine TextViews, eight RelativeLayouts and eight switches
     * share types, so a shifted argument compiles and silently swaps rows.
     */
    protected NotificationSettingsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.RelativeLayout firstRow
        , com.google.android.material.switchmaterial.SwitchMaterial firstSwitch
        , android.widget.TextView secondText
        , android.widget.RelativeLayout secondRow
        , com.google.android.material.switchmaterial.SwitchMaterial secondSwitch
        , android.widget.TextView thirdText
        , android.widget.RelativeLayout thirdRow
        , com.google.android.material.switchmaterial.SwitchMaterial thirdSwitch
        , android.widget.ProgressBar loadingProgress
        , android.widget.ScrollView scrollContainer
        , android.widget.TextView fourthText
        , android.widget.RelativeLayout fourthRow
        , com.google.android.material.switchmaterial.SwitchMaterial fourthSwitch
        , android.widget.TextView fifthText
        , android.widget.RelativeLayout fifthRow
        , com.google.android.material.switchmaterial.SwitchMaterial fifthSwitch
        , android.widget.TextView sixthText
        , android.widget.RelativeLayout sixthRow
        , com.google.android.material.switchmaterial.SwitchMaterial sixthSwitch
        , android.widget.TextView seventhText
        , android.widget.RelativeLayout seventhRow
        , com.google.android.material.switchmaterial.SwitchMaterial seventhSwitch
        , android.widget.TextView eighthText
        , android.widget.RelativeLayout eighthRow
        , com.google.android.material.switchmaterial.SwitchMaterial eighthSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstRow = firstRow;
        this.firstSwitch = firstSwitch;
        this.secondText = secondText;
        this.secondRow = secondRow;
        this.secondSwitch = secondSwitch;
        this.thirdText = thirdText;
        this.thirdRow = thirdRow;
        this.thirdSwitch = thirdSwitch;
        this.loadingProgress = loadingProgress;
        this.scrollContainer = scrollContainer;
        this.fourthText = fourthText;
        this.fourthRow = fourthRow;
        this.fourthSwitch = fourthSwitch;
        this.fifthText = fifthText;
        this.fifthRow = fifthRow;
        this.fifthSwitch = fifthSwitch;
        this.sixthText = sixthText;
        this.sixthRow = sixthRow;
        this.sixthSwitch = sixthSwitch;
        this.seventhText = seventhText;
        this.seventhRow = seventhRow;
        this.seventhSwitch = seventhSwitch;
        this.eighthText = eighthText;
        this.eighthRow = eighthRow;
        this.eighthSwitch = eighthSwitch;
    }
    /**
     * Supplies DataBindingUtil's default component and delegates to the four-argument overload.
     * With attachToRoot true, the inflated view is added to root, which then must be non-null.
     */
    @NonNull
    public static NotificationSettingsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_notification_settings_details and casts the result. The cast throws
     * ClassCastException if the binding returned for that layout is not this type or a subclass of
     * it. This overload is deprecated, so the three-argument form is the one to call.
     */
    @Deprecated
    @NonNull
    public static NotificationSettingsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NotificationSettingsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_settings_details, root, attachToRoot, bindingComponent);
    }
}

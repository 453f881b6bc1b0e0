/*
 * Exposes the views of the pet correction settings screen as final public fields. It creates the
 * binding by inflating R.layout.fragment_pet_correction_settings. The fields include toggle
 * switches and groups made of a SeekBar with label, value and description TextViews, named for
 * brightness, volume, speed and angle, plus section containers, a toolbar, a loading indicator and
 * a save button. inflate forwards to inflateWith with the default component, and inflateWith
 * passes the layout id to ViewDataBinding.inflateInternal, which creates the concrete subclass
 * that fills these fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentPetCorrectionSettingsBinding extends ViewDataBinding {
    /**
     * One of nine SwitchMaterial fields. The others are vibrationSwitch, lightSwitch, soundSwitch,
     * nightSwitch, alarmSwitch, reminderSwitch, geofenceCorrections and tagzCorrections.
     */
    @NonNull
    public final SwitchMaterial enableSwitch;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final SwitchMaterial vibrationSwitch;

    @NonNull
    public final ImageView petImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SwitchMaterial lightSwitch;

    /**
     * Starts the brightness group: this SeekBar, then brightnessLabel, brightnessValue,
     * brightnessDescription and the brightnessLayout container. The volume fields below repeat the
     * same five-field pattern.
     */
    @NonNull
    public final SeekBar brightnessSeekBar;

    @NonNull
    public final TextView brightnessLabel;

    @NonNull
    public final TextView brightnessValue;

    @NonNull
    public final TextView brightnessDescription;

    @NonNull
    public final LinearLayout brightnessLayout;

    @NonNull
    public final SwitchMaterial soundSwitch;

    @NonNull
    public final SeekBar volumeSeekBar;

    @NonNull
    public final TextView volumeLabel;

    @NonNull
    public final TextView volumeValue;

    @NonNull
    public final TextView volumeDescription;

    @NonNull
    public final LinearLayout volumeLayout;

    /**
     * The speed group has no layout field but adds speedTitle. The angle group further down has
     * only its SeekBar and three TextViews.
     */
    @NonNull
    public final SeekBar speedSeekBar;

    @NonNull
    public final TextView speedLabel;

    @NonNull
    public final TextView speedValue;

    @NonNull
    public final TextView speedDescription;

    @NonNull
    public final TextView speedTitle;

    /**
     * The loading ProgressBar; saveButton and scrollView follow it in the constructor order.
     */
    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SeekBar angleSeekBar;

    @NonNull
    public final TextView angleLabel;

    @NonNull
    public final TextView angleValue;

    @NonNull
    public final TextView angleDescription;

    /**
     * Paired with nightLayout, the next field.
     */
    @NonNull
    public final SwitchMaterial nightSwitch;

    @NonNull
    public final LinearLayout nightLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Alarm and reminder each pair a switch with an ImageView icon and a TextView label.
     */
    @NonNull
    public final SwitchMaterial alarmSwitch;

    @NonNull
    public final ImageView alarmIcon;

    @NonNull
    public final TextView alarmLabel;
    @NonNull
    public final SwitchMaterial reminderSwitch;

    @NonNull
    public final ImageView reminderIcon;

    @NonNull
    public final TextView reminderLabel;
    /**
     * A container with no matching switch field. The geofence and tagz correction switches that
     * follow each have their own layout field.
     */
    @NonNull
    public final LinearLayout invisibleLeashLayout;

    @NonNull
    public final LinearLayout geofenceCorrectionsLayout;

    @NonNull
    public final SwitchMaterial geofenceCorrections;

    @NonNull
    public final LinearLayout tagzCorrectionsLayout;

    @NonNull
    public final SwitchMaterial tagzCorrections;

    /**
     * Takes 43 views in the same order the fields are declared and stores each one once. Many
     * parameters share a type, for example nine SwitchMaterial and four SeekBar. A subclass that
     * passes two of them in swapped positions still compiles but binds the wrong view, so the
     * order must match exactly.
     */
    protected FragmentPetCorrectionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial enableSwitch, AppBarLayout appBar, SwitchMaterial vibrationSwitch, ImageView petImage, TextView titleText, SwitchMaterial lightSwitch, SeekBar brightnessSeekBar, TextView brightnessLabel, TextView brightnessValue, TextView brightnessDescription, LinearLayout brightnessLayout, SwitchMaterial soundSwitch, SeekBar volumeSeekBar, TextView volumeLabel, TextView volumeValue, TextView volumeDescription, LinearLayout volumeLayout, SeekBar speedSeekBar, TextView speedLabel, TextView speedValue, TextView speedDescription, TextView speedTitle, ProgressBar loadingProgressBar, MaterialButton saveButton, ScrollView scrollView, SeekBar angleSeekBar, TextView angleLabel, TextView angleValue, TextView angleDescription, SwitchMaterial nightSwitch, LinearLayout nightLayout, Toolbar toolbar, SwitchMaterial alarmSwitch, ImageView alarmIcon, TextView alarmLabel, SwitchMaterial reminderSwitch, ImageView reminderIcon, TextView reminderLabel, LinearLayout invisibleLeashLayout, LinearLayout geofenceCorrectionsLayout, SwitchMaterial geofenceCorrections, LinearLayout tagzCorrectionsLayout, SwitchMaterial tagzCorrections) {
        // _localFieldCount, the number of observable fields a subclass tracks, goes straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.enableSwitch = enableSwitch;
        this.appBar = appBar;
        this.vibrationSwitch = vibrationSwitch;
        this.petImage = petImage;
        this.titleText = titleText;
        this.lightSwitch = lightSwitch;
        this.brightnessSeekBar = brightnessSeekBar;
        this.brightnessLabel = brightnessLabel;
        this.brightnessValue = brightnessValue;
        this.brightnessDescription = brightnessDescription;
        this.brightnessLayout = brightnessLayout;
        this.soundSwitch = soundSwitch;
        this.volumeSeekBar = volumeSeekBar;
        this.volumeLabel = volumeLabel;
        this.volumeValue = volumeValue;
        this.volumeDescription = volumeDescription;
        this.volumeLayout = volumeLayout;
        this.speedSeekBar = speedSeekBar;
        this.speedLabel = speedLabel;
        this.speedValue = speedValue;
        this.speedDescription = speedDescription;
        this.speedTitle = speedTitle;
        this.loadingProgressBar = loadingProgressBar;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.angleSeekBar = angleSeekBar;
        this.angleLabel = angleLabel;
        this.angleValue = angleValue;
        this.angleDescription = angleDescription;
        this.nightSwitch = nightSwitch;
        this.nightLayout = nightLayout;
        this.toolbar = toolbar;
        this.alarmSwitch = alarmSwitch;
        this.alarmIcon = alarmIcon;
        this.alarmLabel = alarmLabel;
        this.reminderSwitch = reminderSwitch;
        this.reminderIcon = reminderIcon;
        this.reminderLabel = reminderLabel;
        this.invisibleLeashLayout = invisibleLeashLayout;
        this.geofenceCorrectionsLayout = geofenceCorrectionsLayout;
        this.geofenceCorrections = geofenceCorrections;
        this.tagzCorrectionsLayout = tagzCorrectionsLayout;
        this.tagzCorrections = tagzCorrections;
    }
    /**
     * Parent and attach flag pass through unchanged; the component is the app-wide default from
     * DataBindingUtil, or null if none was set.
     */
    @NonNull
    public static FragmentPetCorrectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
              @Nullable ViewGroup root,  boolean attachToRoot) {
            return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params even when attachToRoot is false, and is also the parent the new
     * view is added to when it is true. Marked deprecated; inflate reaches it with the default
     * component.
     */
    @Deprecated @NonNull
    public static FragmentPetCorrectionSettingsBinding inflateWith(@NonNull LayoutInflater inflater,
              @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
       return ViewDataBinding.<FragmentPetCorrectionSettingsBinding>inflateInternal(inflater, R.layout.fragment_pet_correction_settings, root, attachToRoot, component);
    }
}

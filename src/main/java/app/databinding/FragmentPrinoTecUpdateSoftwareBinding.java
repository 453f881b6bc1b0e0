/*
 * Exposes eleven views of the R.layout.fragment_health_box_update_software layout as final typed
 * fields, filled once by the protected constructor. The static inflate methods are the entry
 * point: the three-argument form adds the default DataBindingComponent, and the four-argument form
 * asks the data binding runtime to inflate the layout and build the concrete binding. Nothing in
 * the class sets text, visibility or progress, so callers change the views directly through these
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Three of the fields are layout containers (rootLayout, healthBoxOnlyLayout,
 * healthBoxSystemLayout) typed as ConstraintLayout, and two are RelativeLayout, so their children
 * are reached through the fields below, not through these containers.
 */
public abstract class FragmentPrinoTecUpdateSoftwareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final ConstraintLayout healthBoxOnlyLayout;

  @NonNull
  public final ConstraintLayout healthBoxSystemLayout;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ProgressBar installProgress;

  @NonNull
  public final TextView statusText;

  /**
   * Parameters follow the field order and are stored unchanged. Swapping two arguments of the same
   * type, such as the two ProgressBars or the two ConstraintLayouts, still compiles but binds the
   * wrong views.
   */
  protected FragmentPrinoTecUpdateSoftwareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RelativeLayout headerLayout,
      TextView versionText, RelativeLayout detailsLayout, ConstraintLayout healthBoxOnlyLayout,
      ConstraintLayout healthBoxSystemLayout, MaterialButton updateButton, ImageView statusIcon,
      ProgressBar downloadProgress, ProgressBar installProgress, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.versionText = versionText;
    this.detailsLayout = detailsLayout;
    this.healthBoxOnlyLayout = healthBoxOnlyLayout;
    this.healthBoxSystemLayout = healthBoxSystemLayout;
    this.updateButton = updateButton;
    this.statusIcon = statusIcon;
    this.downloadProgress = downloadProgress;
    this.installProgress = installProgress;
    this.statusText = statusText;
  }

  @NonNull
  public static FragmentPrinoTecUpdateSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrinoTecUpdateSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged: a non-null root supplies layout params, and
    // attachToRoot true also adds the inflated view to it.
    return ViewDataBinding.<FragmentPrinoTecUpdateSoftwareBinding>inflateInternal(inflater, com.tordavio.wagz.R.layout.fragment_health_box_update_software, root, attachToRoot, component);
  }
}

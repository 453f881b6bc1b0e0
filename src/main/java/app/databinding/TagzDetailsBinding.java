/*
 * Holds typed references to the views of the fragment_tagz_details layout for use with the data
 * binding library. The inflate methods have the library inflate that layout and create the
 * concrete subclass. That subclass passes the views it finds to the protected constructor, which
 * stores each one in a public final field that callers use from then on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavio.client.ui.widget.CircleText;
import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so instances come only from inflate; the constructor is protected for use by the
 * concrete subclass.
 */
public abstract class TagzDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final ConstraintLayout bottomSection;

  @NonNull
  public final RecyclerView tagzList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  /**
   * divider and footerDivider are typed as plain View, so without a cast only View methods, such
   * as setting visibility, are available on them.
   */
  @NonNull
  public final View divider;

  /**
   * batteryCircle and signalCircle use the CircleText type rather than a platform widget class.
   */
  @NonNull
  public final CircleText batteryCircle;

  @NonNull
  public final CircleText signalCircle;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView detailValue;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View footerDivider;

  /**
   * View arguments follow the field order exactly; several share a type, such as the three
   * Buttons, so a swapped argument would still compile but would wire the wrong view to a field.
   */
  protected TagzDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleText, ConstraintLayout topSection,
      ConstraintLayout bottomSection, RecyclerView tagzList, ProgressBar progressBar,
      Button primaryButton, Button secondaryButton, Button tertiaryButton, View divider,
      CircleText batteryCircle, CircleText signalCircle, TextView nameLabel, TextInputEditText nameInput,
      TextInputLayout nameInputLayout, TextView detailLabel, TextView detailValue,
      TextView statusLabel, Toolbar toolbar, View footerDivider) {
    // The superclass receives the component, the root and the observed-field count before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.topSection = topSection;
    this.bottomSection = bottomSection;
    this.tagzList = tagzList;
    this.progressBar = progressBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.divider = divider;
    this.batteryCircle = batteryCircle;
    this.signalCircle = signalCircle;
    this.nameLabel = nameLabel;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.detailLabel = detailLabel;
    this.detailValue = detailValue;
    this.statusLabel = statusLabel;
    this.toolbar = toolbar;
    this.footerDivider = footerDivider;
  }

  @NonNull
  public static TagzDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which can be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagzDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_tagz_details layout id, root and attach flag straight through; this
    // deprecated form takes the component as an explicit argument.
    return ViewDataBinding.<TagzDetailsBinding>inflateInternal(inflater, R.layout.fragment_tagz_details, root, attachToRoot, component);
  }
}

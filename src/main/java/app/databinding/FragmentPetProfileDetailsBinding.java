package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.skydoves.expandablelayout.ExpandableLayout;

public abstract class FragmentPetProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatEditText ageInput;

  @NonNull
  public final TextInputLayout ageLayout;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final AppCompatAutoCompleteTextView breedInput;

  @NonNull
  public final TextInputLayout breedLayout;

  @NonNull
  public final TextInputEditText weightInput;

  @NonNull
  public final TextInputLayout weightLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView genderInput;

  @NonNull
  public final TextInputLayout genderLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final ExpandableLayout detailsLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatAutoCompleteTextView typeInput;

  @NonNull
  public final TextInputLayout typeLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final ExpandableLayout expandable;

  @NonNull
  public final FrameLayout detailsFrame;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextInputEditText input2;

  @NonNull
  public final TextInputLayout layout2;

  @NonNull
  public final TextInputEditText input3;

  @NonNull
  public final TextInputLayout layout3;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdown;

  @NonNull
  public final TextInputLayout layout4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final Toolbar toolbarView;

  /**
   * Views are matched by position, not by name. Many neighbouring parameters share a type
   * (TextInputEditText, TextInputLayout, AppCompatAutoCompleteTextView, TextView). Swapping two of
   * them still compiles but wires the wrong view, so keep this order in step with every caller.
   */
  protected FragmentPetProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView icon, ConstraintLayout container, ImageView banner,
      TextView title, TextView subtitle, TextInputEditText nameInput, TextInputLayout nameLayout,
      MaterialButton saveButton, AppCompatButton cancelButton, AppCompatEditText ageInput,
      TextInputLayout ageLayout, MaterialButton deleteButton, AppCompatAutoCompleteTextView breedInput,
      TextInputLayout breedLayout, TextInputEditText weightInput, TextInputLayout weightLayout,
      AppCompatAutoCompleteTextView genderInput, TextInputLayout genderLayout, CardView card,
      ExpandableLayout detailsLayout, FrameLayout frame, AppCompatAutoCompleteTextView typeInput,
      TextInputLayout typeLayout, ImageView photo, TextView label1, TextView label2,
      TextInputEditText noteInput, TextInputLayout noteLayout, ExpandableLayout expandable,
      FrameLayout detailsFrame, AppCompatButton button, TextInputEditText input2,
      TextInputLayout layout2, TextInputEditText input3, TextInputLayout layout3,
      AppCompatAutoCompleteTextView dropdown, TextInputLayout layout4, ProgressBar progressBar,
      ScrollView scrollView, TextView caption, Toolbar toolbarView) {
    // Java runs the base constructor before any field is assigned. _localFieldCount and the
    // component are handed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.icon = icon;
    this.container = container;
    this.banner = banner;
    this.title = title;
    this.subtitle = subtitle;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.ageInput = ageInput;
    this.ageLayout = ageLayout;
    this.deleteButton = deleteButton;
    this.breedInput = breedInput;
    this.breedLayout = breedLayout;
    this.weightInput = weightInput;
    this.weightLayout = weightLayout;
    this.genderInput = genderInput;
    this.genderLayout = genderLayout;
    this.card = card;
    this.detailsLayout = detailsLayout;
    this.frame = frame;
    this.typeInput = typeInput;
    this.typeLayout = typeLayout;
    this.photo = photo;
    this.label1 = label1;
    this.label2 = label2;
    this.noteInput = noteInput;
    this.noteLayout = noteLayout;
    this.expandable = expandable;
    this.detailsFrame = detailsFrame;
    this.button = button;
    this.input2 = input2;
    this.layout2 = layout2;
    this.input3 = input3;
    this.layout3 = layout3;
    this.dropdown = dropdown;
    this.layout4 = layout4;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.caption = caption;
    this.toolbarView = toolbarView;
  }

  /**
   * Uses the process-wide default binding component, so callers need not supply one.
   */
  @NonNull
  public static FragmentPetProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component. The component goes straight to
   * inflateInternal together with this layout's resource.
   */
  @Deprecated
  @NonNull
  public static FragmentPetProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument must match the binding that fragment_pet_profile_details produces, or the
    // result cannot be used as this class.
    return ViewDataBinding.<FragmentPetProfileDetailsBinding>inflateInternal(inflater, R.layout.fragment_pet_profile_details, root, attachToRoot, component);
  }
}

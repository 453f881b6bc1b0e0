/*
 * Holds typed references to the views of the fragment_pet_profile_details layout, so a screen
 * reads and writes those views through fields instead of looking them up. A subclass passes every
 * view to the protected constructor, which stores each one in a final field. The static inflate
 * methods build the view tree from that layout and return the binding that ViewDataBinding creates
 * for it. This abstract class declares no variables and no bind logic, so dirty tracking and
 * executeBindings belong to the subclass that inflateInternal returns.
 */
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
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView petProfileImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView petProfileAllergiesButton;

  @NonNull
  public final TextView petProfileAllergiesSubtitle;

  @NonNull
  public final TextView petProfileAllergiesTitle;

  /**
   * Most entry fields come with a separate TextInputLayout field: breed, date of birth, gender,
   * height and its unit, lifestyle, name, temperament, weight and its unit. Material places hint
   * and error text on the TextInputLayout, not on the entry view.
   */
  @NonNull
  public final TextInputEditText petProfileBreed;

  @NonNull
  public final TextInputLayout petProfileBreedLayout;

  @NonNull
  public final MaterialButton petProfileCatButton;

  @NonNull
  public final AppCompatButton petProfileDeleteButton;

  /**
   * Date of birth is typed AppCompatEditText, unlike the TextInputEditText used for breed, height,
   * name, temperament and weight. Code that casts these fields to one common type must allow for
   * this difference.
   */
  @NonNull
  public final AppCompatEditText petProfileDob;

  @NonNull
  public final TextInputLayout petProfileDobLayout;

  @NonNull
  public final MaterialButton petProfileDogButton;

  /**
   * Gender, lifestyle and both unit fields are AppCompatAutoCompleteTextView, so the choices they
   * offer are supplied through an adapter set on the view.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView petProfileGender;

  @NonNull
  public final TextInputLayout petProfileGenderLayout;

  @NonNull
  public final TextInputEditText petProfileHeight;

  @NonNull
  public final TextInputLayout petProfileHeightLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView petProfileHeightUnit;

  @NonNull
  public final TextInputLayout petProfileHeightUnitLayout;

  @NonNull
  public final CardView petProfileImageContainer;

  /**
   * The license and rabies sections each have an ExpandableLayout container field and a separate
   * FrameLayout card field.
   */
  @NonNull
  public final ExpandableLayout petProfileLicenseInfoContainer;

  @NonNull
  public final FrameLayout petProfileLicenseInfoCard;

  @NonNull
  public final AppCompatAutoCompleteTextView petProfileLifestyle;

  @NonNull
  public final TextInputLayout petProfileLifestyleLayout;

  @NonNull
  public final ImageView petProfileMedicationsButton;

  @NonNull
  public final TextView petProfileMedicationsSubtitle;

  @NonNull
  public final TextView petProfileMedicationsTitle;

  @NonNull
  public final TextInputEditText petProfileName;

  @NonNull
  public final TextInputLayout petProfileNameLayout;

  @NonNull
  public final ExpandableLayout petProfileRabiesContainer;

  @NonNull
  public final FrameLayout petProfileRabiesCard;

  @NonNull
  public final AppCompatButton petProfileSaveButton;

  @NonNull
  public final TextInputEditText petProfileTemperament;

  @NonNull
  public final TextInputLayout petProfileTemperamentLayout;

  @NonNull
  public final TextInputEditText petProfileWeight;

  @NonNull
  public final TextInputLayout petProfileWeightLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView petProfileWeightUnit;

  @NonNull
  public final TextInputLayout petProfileWeightUnitLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selectSpecies;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order must match the order in which the subclass passes its cast views. Several
   * neighbouring parameters share a type, for example the allergies subtitle and title TextViews,
   * or the cat and dog MaterialButtons. Swapping those still compiles but puts each view into the
   * wrong field.
   */
  protected FragmentPetProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatImageView petProfileImage, ConstraintLayout container, ImageView petProfileAllergiesButton,
      TextView petProfileAllergiesSubtitle, TextView petProfileAllergiesTitle, TextInputEditText petProfileBreed, TextInputLayout petProfileBreedLayout,
      MaterialButton petProfileCatButton, AppCompatButton petProfileDeleteButton, AppCompatEditText petProfileDob,
      TextInputLayout petProfileDobLayout, MaterialButton petProfileDogButton, AppCompatAutoCompleteTextView petProfileGender,
      TextInputLayout petProfileGenderLayout, TextInputEditText petProfileHeight, TextInputLayout petProfileHeightLayout,
      AppCompatAutoCompleteTextView petProfileHeightUnit, TextInputLayout petProfileHeightUnitLayout, CardView petProfileImageContainer,
      ExpandableLayout petProfileLicenseInfoContainer, FrameLayout petProfileLicenseInfoCard, AppCompatAutoCompleteTextView petProfileLifestyle,
      TextInputLayout petProfileLifestyleLayout, ImageView petProfileMedicationsButton, TextView petProfileMedicationsSubtitle, TextView petProfileMedicationsTitle,
      TextInputEditText petProfileName, TextInputLayout petProfileNameLayout, ExpandableLayout petProfileRabiesContainer,
      FrameLayout petProfileRabiesCard, AppCompatButton petProfileSaveButton, TextInputEditText petProfileTemperament,
      TextInputLayout petProfileTemperamentLayout, TextInputEditText petProfileWeight, TextInputLayout petProfileWeightLayout,
      AppCompatAutoCompleteTextView petProfileWeightUnit, TextInputLayout petProfileWeightUnitLayout, ProgressBar progressBar,
      ScrollView scrollView, TextView selectSpecies, Toolbar toolbar) {
    // _localFieldCount is passed through unchanged; ViewDataBinding uses it as the number of
    // observable fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.petProfileImage = petProfileImage;
    this.container = container;
    this.petProfileAllergiesButton = petProfileAllergiesButton;
    this.petProfileAllergiesSubtitle = petProfileAllergiesSubtitle;
    this.petProfileAllergiesTitle = petProfileAllergiesTitle;
    this.petProfileBreed = petProfileBreed;
    this.petProfileBreedLayout = petProfileBreedLayout;
    this.petProfileCatButton = petProfileCatButton;
    this.petProfileDeleteButton = petProfileDeleteButton;
    this.petProfileDob = petProfileDob;
    this.petProfileDobLayout = petProfileDobLayout;
    this.petProfileDogButton = petProfileDogButton;
    this.petProfileGender = petProfileGender;
    this.petProfileGenderLayout = petProfileGenderLayout;
    this.petProfileHeight = petProfileHeight;
    this.petProfileHeightLayout = petProfileHeightLayout;
    this.petProfileHeightUnit = petProfileHeightUnit;
    this.petProfileHeightUnitLayout = petProfileHeightUnitLayout;
    this.petProfileImageContainer = petProfileImageContainer;
    this.petProfileLicenseInfoContainer = petProfileLicenseInfoContainer;
    this.petProfileLicenseInfoCard = petProfileLicenseInfoCard;
    this.petProfileLifestyle = petProfileLifestyle;
    this.petProfileLifestyleLayout = petProfileLifestyleLayout;
    this.petProfileMedicationsButton = petProfileMedicationsButton;
    this.petProfileMedicationsSubtitle = petProfileMedicationsSubtitle;
    this.petProfileMedicationsTitle = petProfileMedicationsTitle;
    this.petProfileName = petProfileName;
    this.petProfileNameLayout = petProfileNameLayout;
    this.petProfileRabiesContainer = petProfileRabiesContainer;
    this.petProfileRabiesCard = petProfileRabiesCard;
    this.petProfileSaveButton = petProfileSaveButton;
    this.petProfileTemperament = petProfileTemperament;
    this.petProfileTemperamentLayout = petProfileTemperamentLayout;
    this.petProfileWeight = petProfileWeight;
    this.petProfileWeightLayout = petProfileWeightLayout;
    this.petProfileWeightUnit = petProfileWeightUnit;
    this.petProfileWeightUnitLayout = petProfileWeightUnitLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.selectSpecies = selectSpecies;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPetProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is false, root only
    // supplies layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets a caller supply its own component. The component is typed Object and is
   * handed to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentPetProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the concrete binding from the layout id, so callers receive a
    // subclass instance through this abstract type.
    return ViewDataBinding.<FragmentPetProfileDetailsBinding>inflateInternal(inflater, R.layout.fragment_pet_profile_details, root, attachToRoot, component);
  }
}

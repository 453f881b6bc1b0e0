/*
 * Declares public final references to 27 views of the fragment_profile layout: mostly text input
 * fields and TextInputLayout views, plus a photo image, a card, a progress bar, a submit button
 * and a scroll view. The abstract class holds no binding logic of its own. inflate adds the
 * default binding component, and inflateWithComponent asks the data binding runtime to inflate the
 * layout and return a concrete subclass, which fills these fields through the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * Field numbers do not line up between the two kinds. Each editor field is declared just before
   * a TextInputLayout field, but after autoCompleteText1 the layout numbers run one ahead, so
   * editText2 is followed by inputLayout3 and editText9 by inputLayout11.
   */
  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteText1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputEditText editText4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputEditText editText5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextInputEditText editText6;

  @NonNull
  public final TextInputLayout inputLayout7;

  /**
   * progressBar, submitButton and scrollView interrupt the run of input fields. autoCompleteText2,
   * which comes after them, is the second auto-complete field and is followed by inputLayout8.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteText2;

  @NonNull
  public final TextInputLayout inputLayout8;

  @NonNull
  public final TextInputEditText editText7;

  @NonNull
  public final TextInputLayout inputLayout9;

  @NonNull
  public final TextInputEditText editText8;

  @NonNull
  public final TextInputLayout inputLayout10;

  @NonNull
  public final TextInputEditText editText9;

  @NonNull
  public final TextInputLayout inputLayout11;

  /**
   * Parameters arrive in the same order as the fields are declared. Eleven TextInputLayout and
   * nine TextInputEditText parameters share their types, so swapping two of them compiles without
   * error and binds the wrong view.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText1, TextInputLayout inputLayout1,
      AppCompatAutoCompleteTextView autoCompleteText1, TextInputLayout inputLayout2,
      TextInputEditText editText2, TextInputLayout inputLayout3, TextInputEditText editText3,
      TextInputLayout inputLayout4, TextInputEditText editText4, TextInputLayout inputLayout5,
      AppCompatImageView photoImage, CardView cardView, TextInputEditText editText5,
      TextInputLayout inputLayout6, TextInputEditText editText6, TextInputLayout inputLayout7,
      ProgressBar progressBar, AppCompatButton submitButton, ScrollView scrollView,
      AppCompatAutoCompleteTextView autoCompleteText2, TextInputLayout inputLayout8,
      TextInputEditText editText7, TextInputLayout inputLayout9, TextInputEditText editText8,
      TextInputLayout inputLayout10, TextInputEditText editText9,
      TextInputLayout inputLayout11) {
    // _localFieldCount goes to the superclass unchanged, and each field is then assigned exactly
    // once, as final requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText1 = editText1;
    this.inputLayout1 = inputLayout1;
    this.autoCompleteText1 = autoCompleteText1;
    this.inputLayout2 = inputLayout2;
    this.editText2 = editText2;
    this.inputLayout3 = inputLayout3;
    this.editText3 = editText3;
    this.inputLayout4 = inputLayout4;
    this.editText4 = editText4;
    this.inputLayout5 = inputLayout5;
    this.photoImage = photoImage;
    this.cardView = cardView;
    this.editText5 = editText5;
    this.inputLayout6 = inputLayout6;
    this.editText6 = editText6;
    this.inputLayout7 = inputLayout7;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.autoCompleteText2 = autoCompleteText2;
    this.inputLayout8 = inputLayout8;
    this.editText7 = editText7;
    this.inputLayout9 = inputLayout9;
    this.editText8 = editText8;
    this.inputLayout10 = inputLayout10;
    this.editText9 = editText9;
    this.inputLayout11 = inputLayout11;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default binding component; a caller that needs another component must call
    // inflateWithComponent directly.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime returning, for fragment_profile, a binding that extends this
    // class; otherwise it throws ClassCastException.
    return (ProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }
}

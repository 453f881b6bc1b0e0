/*
 * Holds the guideline, title, description and next button of the fragment_welcome layout as public
 * final fields for data binding, and inflates that layout through the library's inflateInternal.
 * The three-argument inflate forwards to the four-argument one with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public abstract class WelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes descriptionText before titleText and nextButton last, unlike the field
   * order, so arguments must be matched by name.
   */
  protected WelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView descriptionText, TextView titleText, MaterialButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.nextButton = nextButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Inflates the layout with an explicit binding component.
  @Deprecated
  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate, and either way the returned
    // binding's root is the inflated layout.
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }
}

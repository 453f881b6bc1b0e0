/*
 * Holds typed references to the views of the fragment_refresh_frequency layout (five images, a
 * divider, a title, a toolbar and fifteen guidelines) for a data binding whose concrete class the
 * runtime supplies. Instances come from the inflate methods, which hand the layout id to
 * ViewDataBinding.inflateInternal. The constructor only stores what the subclass passes to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public abstract class FragmentRefreshFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  /**
   * Guidelines are invisible anchor lines in a ConstraintLayout; these fields let code read or
   * move them at run time.
   */
  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineFour;

  /**
   * Typed as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline guidelineFive;

  @NonNull
  public final Guideline guidelineSix;

  @NonNull
  public final Guideline guidelineSeven;

  @NonNull
  public final Guideline guidelineEight;

  @NonNull
  public final Guideline guidelineNine;

  @NonNull
  public final Guideline guidelineTen;

  @NonNull
  public final Guideline guidelineEleven;

  @NonNull
  public final Guideline guidelineTwelve;

  @NonNull
  public final Guideline guidelineThirteen;

  @NonNull
  public final Guideline guidelineFourteen;

  @NonNull
  public final Guideline guidelineFifteen;

  /**
   * Parameter order must match the call in the subclass. It runs: three images, the first four
   * guidelines, the divider, two more images, the title, the toolbar, then the remaining eleven
   * guidelines. Every argument is stored unchanged, and nothing is checked for null here.
   */
  protected FragmentRefreshFrequencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree,
      Guideline guidelineFour, View divider, ImageView imageFour, ImageView imageFive,
      TextView titleText, Toolbar toolbar, Guideline guidelineFive, Guideline guidelineSix,
      Guideline guidelineSeven, Guideline guidelineEight, Guideline guidelineNine,
      Guideline guidelineTen, Guideline guidelineEleven, Guideline guidelineTwelve,
      Guideline guidelineThirteen, Guideline guidelineFourteen, Guideline guidelineFifteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.guidelineFour = guidelineFour;
    this.divider = divider;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.guidelineFive = guidelineFive;
    this.guidelineSix = guidelineSix;
    this.guidelineSeven = guidelineSeven;
    this.guidelineEight = guidelineEight;
    this.guidelineNine = guidelineNine;
    this.guidelineTen = guidelineTen;
    this.guidelineEleven = guidelineEleven;
    this.guidelineTwelve = guidelineTwelve;
    this.guidelineThirteen = guidelineThirteen;
    this.guidelineFourteen = guidelineFourteen;
    this.guidelineFifteen = guidelineFifteen;
  }

  @NonNull
  public static FragmentRefreshFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set through DataBindingUtil, which may be null, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentRefreshFrequencyBinding>inflateInternal(inflater, R.layout.fragment_refresh_frequency, root, attachToRoot, component);
  }
}

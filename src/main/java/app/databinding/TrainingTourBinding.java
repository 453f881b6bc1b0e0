/*
 * Abstract data-binding base for a training-mode tour layout with seven step images, a progress
 * bar, a title, a fragment container, a content layout and a ViewPager2 pager. The static inflate
 * methods inflate that layout through the data-binding runtime, which returns the subclass it
 * creates for the layout. The constructor, run by that subclass, stores each view once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tordavio.wagz.R;

/**
 * This class holds all of the {@link View}s for the {@code fragment_training_mode_tour.xml} layout file.
 */
public abstract class TrainingTourBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView fifthImage;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView seventhImage;

  @NonNull
  public final AppCompatImageView sixthImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView thirdImage;

  /**
   * Subclasses pass the views in this order: the images first through seventh, then progressBar,
   * container, title, fragmentContainer, contentLayout and pager. This differs from the field
   * order above.
   */
  protected TrainingTourBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final AppCompatImageView firstImage,
      @NonNull final AppCompatImageView secondImage, @NonNull final AppCompatImageView thirdImage,
      @NonNull final AppCompatImageView fourthImage, @NonNull final AppCompatImageView fifthImage,
      @NonNull final AppCompatImageView sixthImage, @NonNull final AppCompatImageView seventhImage,
      @NonNull final ProgressBar progressBar, @NonNull final ConstraintLayout container,
      @NonNull final TextView title, @NonNull final FragmentContainerView fragmentContainer,
      @NonNull final ConstraintLayout contentLayout, @NonNull final ViewPager2 pager) {
    super(bindingComponent, root, localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.progressBar = progressBar;
    this.container = container;
    this.title = title;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.pager = pager;
  }

  @NonNull
  public static TrainingTourBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Uses the default binding component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainingTourBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object bindingComponent) {
    // inflateInternal inflates the layout through DataBindingUtil with the given attach flag. The
    // cast holds only when the binding created for fragment_training_mode_tour extends this class;
    // otherwise it throws ClassCastException.
    return (TrainingTourBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_mode_tour, parent, attachToParent, bindingComponent);
  }
}

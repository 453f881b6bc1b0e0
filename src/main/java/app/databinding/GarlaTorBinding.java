/*
 * Gives typed, final references to the views of the fragment_locate_pet layout. One of them,
 * toolbarInclude, is a nested ContentBinding for an included layout rather than a plain view.
 * Subclasses pass all the views to the protected constructor. The inflate methods build that
 * layout through ViewDataBinding.inflateInternal and return the binding it creates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tordavio.client.customviews.EmptyView;
import com.tordavio.wagz.R;

public abstract class GarlaTorBinding extends ViewDataBinding {
  @NonNull
  public final ContentBinding toolbarInclude;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ToggleButton modeToggle;

  @NonNull
  public final CardView cardBottom;

  /**
   * Pairs of parameters share a type: cardTop and cardBottom, mapLayout and bottomLayout,
   * contentLayout and actionsLayout, icon and secondIcon. Reordering either member of a pair still
   * compiles but stores the view in the wrong field.
   */
  protected GarlaTorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentBinding toolbarInclude, CoordinatorLayout coordinator, EmptyView emptyView,
      ImageView icon, LinearLayout contentLayout, View divider, FragmentContainerView fragmentContainer,
      CardView cardTop, LinearLayout actionsLayout, ImageView secondIcon,
      ConstraintLayout mapLayout, ConstraintLayout bottomLayout, ToggleButton modeToggle,
      CardView cardBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.cardTop = cardTop;
    this.actionsLayout = actionsLayout;
    this.secondIcon = secondIcon;
    this.mapLayout = mapLayout;
    this.bottomLayout = bottomLayout;
    this.modeToggle = modeToggle;
    this.cardBottom = cardBottom;
  }

  @NonNull
  public static GarlaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarlaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated here is fragment_locate_pet. inflateInternal decides which concrete
    // binding comes back.
    return ViewDataBinding.<GarlaTorBinding>inflateInternal(inflater, R.layout.fragment_locate_pet, root, attachToRoot, component);
  }
}

/*
 * Holds a toolbar and a ViewPager2 as public final fields, set once through the protected
 * constructor by a subclass that has found both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ToolbarViewPagerBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Forwards _localFieldCount to ViewDataBinding unchanged.
   */
  protected ToolbarViewPagerBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final Toolbar toolbar,
      final ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}

/*
 * Binds a ConstraintLayout holding a toolbar and a ViewPager2, and evaluates no expressions.
 * mapBindings puts the root in slot 0, the toolbar in slot 1 and the pager in slot 2. The private
 * constructor hands slots 1 and 2 to the superclass and keeps the root here. A single dirty flag,
 * guarded by the instance lock, records whether executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordavio.wagz.R;

public class ToolbarViewPagerLayoutBinding extends ToolbarViewPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Nonzero from the start, so hasPendingBindings returns true until the first executeBindings.
   * invalidateAll later sets it back to 1.
   */
  private long mDirtyFlags = -1;

  public ToolbarViewPagerLayoutBinding(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarViewPagerLayoutBinding(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (Toolbar) bindings[1],
        (ViewPager2) bindings[2]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores nothing for any id and always reports true.
   */
  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No fields are observed, so no change can mark this binding dirty.
   */
  @Override
  protected boolean onFieldChange(
      final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

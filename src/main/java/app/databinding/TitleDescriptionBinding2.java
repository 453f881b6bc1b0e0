/*
 * Binds a ConstraintLayout root holding a title and a description text, with no variables to set.
 * The public constructor maps three slots through mapBindings. The private constructor passes the
 * root and both texts to the superclass, which declares rootLayout. mDirtyFlags marks a pending
 * rebind and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class TitleDescriptionBinding2 extends BottomSheetCompanionTimeInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * R here is the imported androidx.media R, so the title id comes from that class. The
   * description id is qualified with the app's own R class.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.tordavio.wagz.R.id.description, 2);
  }

  private long mDirtyFlags = -1;

  public TitleDescriptionBinding2(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleDescriptionBinding2(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (ConstraintLayout) bindings[0],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    // Clears the binding tag on the inherited root view before setRootTag registers this binding
    // on root.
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

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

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

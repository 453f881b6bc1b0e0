/*
 * Binds a layout whose only mapped view is a LinearLayout root, with no variables and no observed
 * fields. The public constructor maps the view tree into a one-slot array. The private constructor
 * keeps slot 0, tags the root and marks everything dirty. requestRebind later leads to
 * executeBindings, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLinearBinding extends BaseDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = null;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set. invalidateAll narrows it to bit 0 and executeBindings resets it to
   * 0, so hasPendingBindings stays true from construction until the first execute.
   */
  private long dirtyFlags = -1;

  @SuppressWarnings("UnusedDeclaration")
  public FragmentLinearBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 1 with a null id map means the array holds only the root, at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }
  private FragmentLinearBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}

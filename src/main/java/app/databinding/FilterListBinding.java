/*
 * Data binding for a layout with an app bar, a toolbar and a RecyclerView that declares no
 * variables and no observed fields. The public constructor collects the views into an array
 * through mapBindings, and the private one hands them to ToolbarListBinding. A single dirty bit
 * then records that a rebind is pending, and executeBindings only clears it because there is
 * nothing to copy into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;

public class FilterListBinding extends ToolbarListBinding {
  private static  final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the LinearLayout stored in
   * filterListRoot.
   */
  private static  final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.appbar, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.filter_list, 3);
  }

  @NonNull
  private final LinearLayout filterListRoot;

    public FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size 4 covers slot 0 plus the three ids registered above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
  private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      , (AppBarLayout) bindings[1]
      , (RecyclerView) bindings[3]
      , (Toolbar) bindings[2]
      );
    this.filterListRoot = (LinearLayout) bindings[0];
    this.filterListRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll call then replaces it with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

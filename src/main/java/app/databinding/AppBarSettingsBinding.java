/*
 * Binds a layout that has no variables to the view fields declared by ActivityReleaseNotesBinding.
 * The public constructor has mapBindings collect the root's views into an array indexed by id. The
 * private constructor passes slots 1 to 7 to the superclass and keeps slot 0 as the root layout.
 * Dirty state lives in one long that every method touches only inside synchronized(this). Because
 * nothing is bound, executeBindings only clears that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class AppBarSettingsBinding extends ActivityReleaseNotesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =null;

  @Nullable
  private static final SparseIntArray sViewsWithIds ;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the array index its view receives; the private constructor casts those same
    // indexes, so a change here must be matched there. Index 0 stays reserved for the root.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(androidx.media.R.id.title, 5);
    sViewsWithIds.put(R.id.notes, 6);
    sViewsWithIds.put(R.id.update_now, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // long used for DirtyFlags
  private long dirtyFlags = -1L;

  public AppBarSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 8: the root at index 0 plus the seven ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AppBarSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This sets flag 0x1 so that one bind pass is scheduled, although it has nothing to write.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this class uses. It only records that a pass is due.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no views to update. Resetting the flags to 0 makes hasPendingBindings return
        // false until invalidateAll runs again.
        this.dirtyFlags = 0;
    }
  }
}

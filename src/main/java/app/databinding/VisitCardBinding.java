/*
 * Binds a card layout showing a visit title, image, value and unit, with no variables to set.
 * mapBindings fills five slots, root card first, using the ids in sViewsWithIds. The private
 * constructor casts slots 1 to 4 for the superclass in its parameter order, not slot order.
 * mDirtyFlags, read and written under the instance lock, records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class VisitCardBinding extends ImageTextBinding5 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * For example, R.id.visit_value maps to slot 3, which the constructor passes as the last
   * TextView argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.visit_title, 1);
    sViewsWithIds.put(R.id.visit_image, 2);
    sViewsWithIds.put(R.id.visit_value, 3);
    sViewsWithIds.put(R.id.visit_unit, 4);
  }

  @NonNull
  private final CardView cardView;

  private long mDirtyFlags = -1;

  public VisitCardBinding(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VisitCardBinding(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (ImageView) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[3]);
    cardView = (CardView) bindings[0];
    cardView.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and requests a rebind, so a new binding starts with work pending.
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

  /**
   * Only clears the flag; no view is written.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

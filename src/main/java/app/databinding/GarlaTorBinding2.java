/*
 * Binds a ConstraintLayout root and ten child views, located by id, to a base binding that exposes
 * them, with no variables and no observed fields. The static id map gives each view id an array
 * slot. mapBindings fills an eleven-slot array with the root in slot 0, and the private
 * constructor hands the other slots to the superclass. dirtyFlags tracks whether a rebind is
 * pending, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class GarlaTorBinding2 extends GarlaTorBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.arrow_up, 1);
    viewIdMap.put(R.id.arrow_down, 2);
    viewIdMap.put(R.id.arrow_left, 3);
    viewIdMap.put(R.id.arrow_right, 4);
    // This slot's id is read from another package's R class, not the app's.
    viewIdMap.put(com.zendesk.sdk.R.id.layout, 5);
    viewIdMap.put(R.id.marker, 6);
    viewIdMap.put(R.id.locate_pet_placeholder, 7);
    viewIdMap.put(R.id.locate_pet_image, 8);
    viewIdMap.put(R.id.locate_pet_label_layout, 9);
    viewIdMap.put(R.id.locate_pet_label, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  @SuppressWarnings("UnusedDeclaration")
  public GarlaTorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is one more than the highest slot in viewIdMap, which leaves slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }
  private GarlaTorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass's parameter order, not the slot numbers, sets this sequence: slot 2
    // (arrow_down) goes first and slot 1 (arrow_up) goes fourth. Each cast throws
    // ClassCastException if the view under that id has another type.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[10], (androidx.cardview.widget.CardView) bindings[9], (android.widget.ImageView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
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

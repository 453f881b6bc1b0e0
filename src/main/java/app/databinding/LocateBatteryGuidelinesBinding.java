/*
 * Binds a layout whose root is a LinearLayout holding a toolbar, arrow and icon images, a line, a
 * description text and many guidelines. It declares no variables and no expressions. The public
 * constructor calls mapBindings to gather the root and the 23 views with ids into an array,
 * indexed by the numbers in sViewsWithIds. The private constructor then casts each entry to its
 * view type and passes it to the superclass. mDirtyFlags records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, all under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class LocateBatteryGuidelinesBinding extends FragmentRefreshFrequencyBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
   * take slots 1 to 23; for example, R.id.toolbar lands in bindings[1] and is cast to Toolbar
   * below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.arrow, 2);
    sViewsWithIds.put(R.id.locate_start, 3);
    sViewsWithIds.put(R.id.locate_end, 4);
    sViewsWithIds.put(R.id.battery_start, 5);
    sViewsWithIds.put(R.id.battery_end, 6);
    sViewsWithIds.put(R.id.line, 7);
    sViewsWithIds.put(R.id.horizontal_guideline_top, 8);
    sViewsWithIds.put(R.id.horizontal_guideline_bottom, 9);
    sViewsWithIds.put(R.id.horizontal_guideline45, 10);
    sViewsWithIds.put(R.id.horizontal_guideline50, 11);
    sViewsWithIds.put(R.id.vertical_guideline_start, 12);
    sViewsWithIds.put(R.id.vertical_guideline_end, 13);
    sViewsWithIds.put(R.id.vertical_guideline10, 14);
    sViewsWithIds.put(R.id.vertical_guideline20, 15);
    sViewsWithIds.put(R.id.vertical_guideline25, 16);
    sViewsWithIds.put(R.id.vertical_guideline30, 17);
    sViewsWithIds.put(R.id.vertical_guideline50, 18);
    sViewsWithIds.put(R.id.vertical_guideline60, 19);
    sViewsWithIds.put(R.id.vertical_guideline75, 20);
    sViewsWithIds.put(R.id.vertical_guideline90, 21);
    sViewsWithIds.put(R.id.vertical_guideline95, 22);
    sViewsWithIds.put(R.id.refreshFrequencyDesc, 23);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts nonzero, so the binding reports pending work until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public LocateBatteryGuidelinesBinding(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 24 is the array size: the root at index 0 plus the 23 mapped slots.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private LocateBatteryGuidelinesBinding(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The casts follow the superclass constructor's parameter order, not slot order. Many
    // arguments share the Guideline type, so swapping two of them would still compile. Passing 0
    // registers no observable fields.
    super(
        bindingComponent,
        root,
        0,
        (ImageView) bindings[2],
        (ImageView) bindings[6],
        (ImageView) bindings[5],
        (Guideline) bindings[10],
        (Guideline) bindings[11],
        (Guideline) bindings[9],
        (Guideline) bindings[8],
            (View) bindings[7],
        (ImageView) bindings[4],
        (ImageView) bindings[3],
        (TextView) bindings[23],
        (Toolbar) bindings[1],
        (Guideline) bindings[14],
        (Guideline) bindings[15],
        (Guideline) bindings[16],
        (Guideline) bindings[17],
        (Guideline) bindings[18],
        (Guideline) bindings[19],
        (Guideline) bindings[20],
        (Guideline) bindings[21],
        (Guideline) bindings[22],
        (Guideline) bindings[13],
        (Guideline) bindings[12]);
    mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings read from the root view.
    mboundView0.setTag(null);
    // Registers this binding on root, so DataBindingUtil.getBinding(root) can return it.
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

/*
 * Binds a layout of a title, a description, five guidelines and three image and text pairs to a
 * superclass that holds those views, the root included, as fields. The static map gives thirteen
 * ids the slots 1 to 13. mapBindings fills a fourteen-slot array with the root at slot 0, and the
 * private constructor forwards all fourteen slots. There are no variables or observed fields, so
 * the only state is dirtyFlags, which marks a pending rebind until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class OnboardingPageBinding extends BottomSheetHealthAndHappinessInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // The title id is read from the androidx media library's R class, and every other id from the
    // app's.
    viewIdMap.put(R.id.title, 1);
    viewIdMap.put(com.tordavio.wagz.R.id.description, 2);
    viewIdMap.put(com.tordavio.wagz.R.id.guideline_start, 3);
    viewIdMap.put(com.tordavio.wagz.R.id.guideline_33, 4);
    viewIdMap.put(com.tordavio.wagz.R.id.guideline_50, 5);
    viewIdMap.put(com.tordavio.wagz.R.id.guideline_66, 6);
    viewIdMap.put(com.tordavio.wagz.R.id.guideline_end, 7);
    viewIdMap.put(com.tordavio.wagz.R.id.exercise_image, 8);
    viewIdMap.put(com.tordavio.wagz.R.id.sleep_image, 9);
    viewIdMap.put(com.tordavio.wagz.R.id.companion_time_image, 10);
    viewIdMap.put(com.tordavio.wagz.R.id.exercise_text, 11);
    viewIdMap.put(com.tordavio.wagz.R.id.sleep_text, 12);
    viewIdMap.put(com.tordavio.wagz.R.id.companion_time_text, 13);
  }

  private long dirtyFlags = -1;

  @SuppressWarnings("UnusedDeclaration")
  public OnboardingPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
  }
  private OnboardingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes in as the superclass's first view and becomes the container field
    // used below. The other slots follow the superclass's parameter order, so slot 10 comes before
    // slots 13, 2 and 8.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[11], (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[3], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[1]);
    // container is slot 0, the same view as root, so both this tag clear and setRootTag act on the
    // layout root.
    this.container.setTag(null);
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

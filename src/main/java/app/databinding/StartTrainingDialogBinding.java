/*
 * Binds a dialog layout rooted at a FrameLayout, with a close image, an image, title and message
 * texts and a start button; it has no variables. mapBindings fills a six-slot array. The private
 * constructor casts slots 1 to 5 for the superclass and keeps slot 0 as the root. The dirty flag
 * only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class StartTrainingDialogBinding extends TrainingModeBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids come from three different R classes. The slot numbers are what the constructor casts
   * below; for example, the start_training button lands in slot 5 as an AppCompatButton.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(com.zendesk.sdk.R.id.image, 2);
    sViewsWithIds.put(androidx.media.R.id.title, 3);
    sViewsWithIds.put(com.zendesk.sdk.R.id.message, 4);
    sViewsWithIds.put(R.id.start_training, 5);
  }

  @NonNull
  private final FrameLayout rootFrame;

  private long mDirtyFlags = -1;

  public StartTrainingDialogBinding(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private StartTrainingDialogBinding(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Passing 0 registers no observable fields with ViewDataBinding.
    super(
        bindingComponent,
        root,
        0,
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[4],
        (AppCompatButton) bindings[5],
        (TextView) bindings[3]);
    rootFrame = (FrameLayout) bindings[0];
    rootFrame.setTag(null);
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
   * Ignores both arguments and reports true.
   */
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

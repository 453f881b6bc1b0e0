/*
 * Binds a card layout that includes a pet marker layout and shows a sleep title, value and
 * percentile rank, plus a seek bar with its start image, end labels and guidelines. Besides
 * mapping views, it nests the included binding: it registers it as contained and forwards
 * invalidation, pending checks, the lifecycle owner and execution to it. It also handles changes
 * that arrive as local field 0. mDirtyFlags uses bit 0x1 for a change reported through that field
 * and bit 0x2 for a full invalidation. executeBindings clears both bits and then runs the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tordavio.wagz.R;

public class SleepRankingCardBinding extends SeekBarBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sets up 13 slots: the root card at index 0 plus slots 1 to 12. Slot 1, the ConstraintLayout,
    // holds one include; its binding goes to slot 2 and uses the metrics_rankings_pet_marker
    // layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(
        1,
        new String[] {"metrics_rankings_pet_marker"},
        new int[] {2},
        new int[] {R.layout.metrics_rankings_pet_marker});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sleep_title, 3);
    sViewsWithIds.put(R.id.percentile_rank, 4);
    sViewsWithIds.put(R.id.sleep_value, 5);
    sViewsWithIds.put(R.id.seekbar_top, 6);
    sViewsWithIds.put(R.id.seekbar_start, 7);
    sViewsWithIds.put(R.id.seekbar_end, 8);
    sViewsWithIds.put(R.id.sleep_seekbar, 9);
    sViewsWithIds.put(R.id.sleep_seekbar_start, 10);
    sViewsWithIds.put(R.id.sleep_least, 11);
    sViewsWithIds.put(R.id.sleep_more, 12);
  }

  @NonNull
  private final CardView cardView;

  private long mDirtyFlags = -1;

  public SleepRankingCardBinding(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SleepRankingCardBinding(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Passing 1 declares one observable field. onFieldChange handles only local field 0 and casts
    // it to the included binding type.
    super(
        bindingComponent,
        root,
        1,
        (PetMarkerBindingBase) bindings[2],
        (TextView) bindings[4],
        (Guideline) bindings[8],
        (Guideline) bindings[7],
        (Guideline) bindings[6],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (SeekBar) bindings[9],
        (ConstraintLayout) bindings[1],
        (ImageView) bindings[10],
        (TextView) bindings[3],
        (TextView) bindings[5]);
    cardView = (CardView) bindings[0];
    cardView.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.includedHeader);
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x2, then invalidates the included binding as well, so both request a
      // rebind.
      mDirtyFlags = 2;
    }
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when mDirtyFlags is 0.
    if (includedHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(
      final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncludedBinding((PetMarkerBindingBase) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets dirty bit 0x1 and returns true. Any other field id leaves the flags alone
   * and returns false.
   */
  private boolean onChangeIncludedBinding(final PetMarkerBindingBase object, final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (SleepRankingCardBinding.this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs after the flags are cleared, so the included binding's pending work is done as part of
    // this pass.
    ViewDataBinding.executeBindingsOn(includedHeader);
  }
}

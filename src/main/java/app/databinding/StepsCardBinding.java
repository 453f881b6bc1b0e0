/*
 * Binds the steps card layout, which includes a pet marker layout, by mapping its views into a
 * thirteen-slot array and passing them to the SeekBarBinding3 parent. Slot 0 is the CardView root,
 * slot 1 the layout hosting the include, slot 2 the included PetMarkerBindingBase, and slots 3 to
 * 12 the views listed in sViewsWithIds. No layout variables are declared, so a rebind only clears
 * the dirty flags and runs the included marker's bindings; invalidation, pending checks and the
 * lifecycle owner are all passed down to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

@SuppressWarnings("unchecked")
public class StepsCardBinding extends SeekBarBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the size passed to mapBindings; slot 1 hosts one include, placed in
        // slot 2 and inflated from the marker layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"metrics_rankings_pet_marker"},
            new int[] {2},
            new int[] {R.layout.metrics_rankings_pet_marker});
        // Each ID maps to its array slot, e.g. steps_seekbar lands in slot 9 and is then passed on
        // as the SeekBar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.steps_title, 3);
        sViewsWithIds.put(R.id.percentile_rank, 4);
        sViewsWithIds.put(R.id.steps_value, 5);
        sViewsWithIds.put(R.id.seekbar_top, 6);
        sViewsWithIds.put(R.id.seekbar_start, 7);
        sViewsWithIds.put(R.id.seekbar_end, 8);
        sViewsWithIds.put(R.id.steps_seekbar, 9);
        sViewsWithIds.put(R.id.steps_seekbar_start, 10);
        sViewsWithIds.put(R.id.steps_least, 11);
        sViewsWithIds.put(R.id.steps_more, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public StepsCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StepsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included metricsRankingsPetMarker binding is local field 0 (see onFieldChange).
        super(bindingComponent, root, 1
            , (PetMarkerBindingBase) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.SeekBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Makes metricsRankingsPetMarker a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.metricsRankingsPetMarker);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set; metricsRankingsPetMarker is invalidated directly rather than through flag
                // 0.
                mDirtyFlags = 0x2L;
        }
        metricsRankingsPetMarker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock and the child afterwards, so a pending rebind in
        // either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (metricsRankingsPetMarker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        metricsRankingsPetMarker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMarkerData((PetMarkerBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarkerData(PetMarkerBindingBase MarkerData, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then executeBindingsOn runs the included marker's own
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(metricsRankingsPetMarker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MarkerData
        flag 1 (0x2L): null
    flag mapping end*/
}

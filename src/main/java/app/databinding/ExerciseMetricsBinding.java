/*
 * Binds a card layout with an included pet-marker layout and hands the found views to
 * PlayerBinding. The static tables tell mapBindings which of 13 slots each view fills: slot 0 is
 * the card, slot 1 the ConstraintLayout hosting the include, slot 2 the included marker binding,
 * and slots 3 to 12 the views listed by id. Change events from the included binding raise dirty
 * flag 0x1, and invalidateAll raises 0x2. executeBindings clears both flags and then runs the
 * marker's own pending bindings, so the included layout is rebound as part of this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ExerciseMetricsBinding extends PlayerBinding {
@Nullable
private static final ViewDataBinding.IncludedLayouts includes;
@Nullable
private static final SparseIntArray viewIdMap;
static {
// Thirteen slots: the root card, the host of the include, the included binding, and the ten
// id-mapped views.
includes = new ViewDataBinding.IncludedLayouts(13);
// The marker layout included inside slot 1 is bound into slot 2, so bindings[2] holds its binding
// object rather than a plain View.
includes.setIncludes(1, 
            new String[] {"metrics_rankings_pet_marker"},
            new int[] {2},
            new int[] {com.tordavio.wagz.R.layout.metrics_rankings_pet_marker});
viewIdMap = new SparseIntArray();
viewIdMap.put(com.tordavio.wagz.R.id.exercise_title, 3);
viewIdMap.put(com.tordavio.wagz.R.id.percentile_rank, 4);
viewIdMap.put(com.tordavio.wagz.R.id.exercise_value, 5);
viewIdMap.put(com.tordavio.wagz.R.id.seekbar_top, 6);
viewIdMap.put(com.tordavio.wagz.R.id.seekbar_start, 7);
viewIdMap.put(com.tordavio.wagz.R.id.seekbar_end, 8);
viewIdMap.put(com.tordavio.wagz.R.id.exercise_seekbar, 9);
viewIdMap.put(com.tordavio.wagz.R.id.exercise_seekbar_start, 10);
viewIdMap.put(com.tordavio.wagz.R.id.exercise_least, 11);
viewIdMap.put(com.tordavio.wagz.R.id.exercise_more, 12);
}
@NonNull
private final androidx.cardview.widget.CardView mboundView0;

public ExerciseMetricsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
}
private ExerciseMetricsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for observing the included marker binding,
    // which onFieldChange routes to onChangeMarkerBinding.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.SeekBar) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (PetMarkerBindingBase) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
    // mapBindings has already located these views by their binding tags, so those tags are cleared
    // here.
    this.playerLayout.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as local field 0 so that its changes reach onFieldChange and
    // it is rebound along with this binding.
    setContainedBinding(this.metricsRankingsPetMarker);
    setRootTag(root);
    // Overwrites the all-ones initial dirty value with 0x2 and queues the first rebind.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, because hasPendingBindings and executeBindings
    // treat it as part of this one.
    metricsRankingsPetMarker.invalidateAll();
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work exists when either this binding's flags are set or the included marker binding
    // reports its own pending work.
    if (metricsRankingsPetMarker.hasPendingBindings()) {
        return true;
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
}

@Override
public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is passed to the included binding so that both observe one lifecycle.
    metricsRankingsPetMarker.setLifecycleOwner(lifecycleOwner);
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the marker binding, is observed; any other id returns false and requests
    // nothing.
    switch (localFieldId) {
        case 0 :
            return onChangeMarkerBinding((PetMarkerBindingBase) object, fieldId);
    }
    return false;
}
private boolean onChangeMarkerBinding(PetMarkerBindingBase MarkerBinding, int fieldId) {
    // Only field id 0 from the marker sets flag 0x1 and returns true to ask for a rebind; other
    // field ids leave the flags unchanged.
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
}

@Override
protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before binding, so a change that arrives during
        // executeBindingsOn sets a fresh flag and leads to another pass.
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings within this pass.
    executeBindingsOn(metricsRankingsPetMarker);
}
/* dirty flags
    flag 0 (0x1L): metricsRankingsPetMarker changed
    flag 1 (0x2L): everything invalidated */
private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the metrics rankings card layout to its views and to one nested binding for an included
 * pet marker layout. The static tables tell mapBindings where each view lands in a 13-slot array,
 * and the private constructor hands those slots to SeekBarBinding before marking everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on the nested one, so the two are rebound and observed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tordavio.wagz.R;

public class MetricsRankingsBinding extends SeekBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 includes one layout, metrics_rankings_pet_marker, whose binding is placed at slot
        // 2 of the 13-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes
                .setIncludes(
                        1,
                        new String[]{"metrics_rankings_pet_marker"},
                        new int[]{2},
                        new int[]{
                                R.layout.metrics_rankings_pet_marker});
        // Views found by id take slots 3 to 12; slot 0 is the root card, and slots 1 and 2 come
        // from the include entry above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.health_happiness_title, 3);
        sViewsWithIds.put(R.id.percentile_rank, 4);
        sViewsWithIds.put(R.id.health_happiness_value, 5);
        sViewsWithIds.put(R.id.seekbar_top, 6);
        sViewsWithIds.put(R.id.seekbar_start, 7);
        sViewsWithIds.put(R.id.seekbar_end, 8);
        sViewsWithIds.put(R.id.health_happiness_seekbar, 9);
        sViewsWithIds.put(R.id.health_happiness_seekbar_start, 10);
        sViewsWithIds.put(R.id.health_happiness_least, 11);
        sViewsWithIds.put(R.id.health_happiness_most, 12);
    }

    @NonNull
    private final CardView rootCardView;

    // Bit 0: the included pet marker binding changed; bit 1: full rebind requested.
    private long dirtyFlags = -1L;

    public MetricsRankingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
        );
    }

    private MetricsRankingsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // A local field count of 1 reserves field 0 for the nested pet marker binding, the only id
        // onFieldChange handles. Arguments follow the superclass parameter order and not the slot
        // numbers, so slot 11 is passed first and slot 6 last.
        super(
                bindingComponent,
                root,
                1,
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[12],
                (android.widget.SeekBar) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.ImageView) bindings[10],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[5],
                (PetMarkerBindingBase) bindings[2],
                (android.widget.TextView) bindings[4],
                (androidx.constraintlayout.widget.Guideline) bindings[8],
                (androidx.constraintlayout.widget.Guideline) bindings[7],
                (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
        container.setTag(null);
        rootCardView = (CardView) bindings[0];
        rootCardView.setTag(null);
        setContainedBinding(included);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 sets only bit 1, the full-rebind flag; the nested binding's own dirty state
            // is set by the included.invalidateAll call that follows.
            dirtyFlags = 2;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change only in the nested binding still counts, so a caller does not skip a
        // needed rebind.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChildChanged((PetMarkerBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChildChanged(PetMarkerBindingBase childBinding, int childBindingId) {
        // Only a change reported with field id 0 sets bit 0; for example, flags of 2 after
        // invalidateAll become 3. Any other field id is ignored and returns false.
        if (childBindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Flags are cleared before the nested run, so a child change arriving during it marks this
        // binding dirty again instead of being lost.
        ViewDataBinding.executeBindingsOn(included);
    }
}

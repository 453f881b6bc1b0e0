/*
 * Concrete binding for a layout with four phase groups, each made of a layout, icon, title and
 * description, plus a title and a cancel button. The public constructor runs mapBindings over the
 * root to fill a 19-slot array using the id table from the static block. The private constructor
 * then casts each slot into the superclass's view fields. With no variables and no observed
 * fields, the rebind cycle only tracks a dirty flag: invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class PhaseStepsBindingImpl extends FragmentTrainingModeSelectSessionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_1_layout, 2);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_1_icon, 3);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_1_title, 4);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_1_desc, 5);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_2_layout, 6);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_2_icon, 7);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_2_title, 8);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_2_desc, 9);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_3_layout, 10);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_3_icon, 11);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_3_title, 12);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_3_desc, 13);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_4_layout, 14);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_4_icon, 15);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_4_title, 16);
        sViewsWithIds.put(com.tordavio.wagz.R.id.phase_4_desc, 17);
        sViewsWithIds.put(com.tordavio.wagz.R.id.cancel, 18);
    }
    /**
     * Starts with all bits set, so the object counts as pending even before the constructor's
     * invalidateAll narrows the flag to a single bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout container;

    public PhaseStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PhaseStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: bindings[18], the
        // cancel view, comes first and bindings[5], phase_1_desc, second; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that was read during mapping, and setRootTag
        // then links this binding to root so the library can find it from the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings, which clears the flag that was just
        // set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag, under the same lock that invalidateAll uses; there are no
        // expressions to evaluate, so hasPendingBindings returns false after this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds FragmentPrinoTecOnboardingCompleteBinding from an 11-slot array. mapBindings fills it
 * with the LinearLayout root and ten views found by id, and the constructor casts each slot into
 * the superclass. There are no variables or observed fields, so the only state is mDirtyFlags. The
 * constructor marks it dirty through invalidateAll, hasPendingBindings reports it and
 * executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class FragmentPrinoTecOnboardingCompleteBindingImpl extends FragmentPrinoTecOnboardingCompleteBinding {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so ten ids give the size 11 below. Some ids differ from their field
        // names: cat_collar_icon at slot 5 becomes catCollarLayout, health_box_icon at slot 4
        // becomes prinoTecIconLayout, and plus at slot 3 becomes plusIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.health_box_only_layout, 1);
        sViewsWithIds.put(R.id.health_box_system_layout, 2);
        sViewsWithIds.put(R.id.plus, 3);
        sViewsWithIds.put(R.id.health_box_icon, 4);
        sViewsWithIds.put(R.id.cat_collar_icon, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.button_layout, 8);
        sViewsWithIds.put(R.id.learn_how_it_works, 9);
        sViewsWithIds.put(R.id.progress_bar_loading, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPrinoTecOnboardingCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before delegating because super(...) must be the first statement and
        // needs the cast views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPrinoTecOnboardingCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are read out of sequence: 8
        // first for buttonLayout, then 5, 7, 4, 1, 2, 9, 3, 6 and 10. A view whose class differs
        // from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            );
        // The LinearLayout root has no superclass field, so it is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only clears the flags.
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables: both arguments are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only resets the flags to 0; there is nothing to set on the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

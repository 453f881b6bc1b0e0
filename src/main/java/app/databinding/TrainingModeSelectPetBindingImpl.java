/*
 * Concrete binding for the select-pet layout declared by TrainingModeSelectPetBinding. mapBindings
 * uses the id table to fill eight slots: the root ConstraintLayout at 0 and seven views at 1 to 7.
 * The private constructor passes those slots to the parent in the parent's parameter order. There
 * are no variables or observed fields, so rebinding only resets a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrainingModeSelectPetBindingImpl extends TrainingModeSelectPetBinding {
@Nullable
private static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
private static final SparseIntArray viewIdMap = new SparseIntArray();
static {
// Each id maps to the slot that mapBindings fills for it. The constructor below reads those slots
// by number, so changing a slot here means changing the matching index there.
viewIdMap.put(com.tordavio.wagz.R.id.appbar, 1);
viewIdMap.put(com.tordavio.wagz.R.id.toolbar, 2);
viewIdMap.put(com.tordavio.wagz.R.id.banner_layout, 3);
// The title slot is looked up with the title id from the androidx.media package, not the app's own
// id table.
viewIdMap.put(androidx.media.R.id.title, 4);
viewIdMap.put(com.tordavio.wagz.R.id.description, 5);
viewIdMap.put(com.tordavio.wagz.R.id.pets_list, 6);
viewIdMap.put(com.tordavio.wagz.R.id.progress_bar, 7);
}
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

public TrainingModeSelectPetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
}
private TrainingModeSelectPetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots follow the parent's parameter order, not the id table. For example, the title
    // TextView from slot 4 is passed sixth, and the toolbar from slot 2 is passed last.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets dirty flag 0x1 and queues the first rebind.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}

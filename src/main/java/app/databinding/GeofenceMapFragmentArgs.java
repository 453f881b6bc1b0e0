/*
 * Binds a layout with a title and a description view on a ConstraintLayout root and hands the
 * resolved views to its base class. No variables are bound, so each binding pass only clears the
 * dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class GeofenceMapFragmentArgs extends BottomSheetAlertsOnlyFeatureInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The title id is taken from a different R class than the description id. Both must match
        // ids present in the inflated layout.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(com.tordavio.wagz.R.id.description, 2);
    }

    private long dirtyFlags = -1;
    public GeofenceMapFragmentArgs(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private GeofenceMapFragmentArgs(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout. The description (slot 2) is passed before the title (slot 1)
        // to match the base constructor's order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout is inherited, so it can only be used once super has returned. Its tag is
        // cleared before this binding is stored on the root.
        this.rootLayout.setTag(null);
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
            this.dirtyFlags = 0;
        }
    }
}

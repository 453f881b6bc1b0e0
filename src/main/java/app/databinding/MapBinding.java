/*
 * Binds a map screen layout with a map container, a touch layer, a geofence action card with
 * toggle buttons, a help list, and undo and continue buttons. mapBindings walks the
 * ConstraintLayout root and fills eleven slots: slot 0 holds the root and slots 1 to 10 come from
 * the id table. The private constructor casts each slot to its widget type and passes them to
 * GeofenceMapBinding. The dirty-flag methods only track whether a rebind is pending, since no
 * variables are bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MapBinding extends GeofenceMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot mapBindings stores that view in. For example, btn_continue maps
        // to 10, which the constructor casts to Button and passes first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordavio.wagz.R.id.map_container, 1);
        sViewsWithIds.put(com.tordavio.wagz.R.id.map_touch_layer, 2);
        sViewsWithIds.put(com.tordavio.wagz.R.id.geofence_actions, 3);
        sViewsWithIds.put(com.tordavio.wagz.R.id.btn_toggle_geofences, 4);
        sViewsWithIds.put(com.tordavio.wagz.R.id.btn_toggle_map_mode, 5);
        sViewsWithIds.put(com.tordavio.wagz.R.id.btn_toggle_help_tips, 6);
        sViewsWithIds.put(com.tordavio.wagz.R.id.btn_locate_gps, 7);
        sViewsWithIds.put(com.tordavio.wagz.R.id.help_list_recycler, 8);
        sViewsWithIds.put(com.tordavio.wagz.R.id.btn_undo, 9);
        sViewsWithIds.put(com.tordavio.wagz.R.id.btn_continue, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * @param root The root {@link View} that represents this binding.
     */
    public MapBinding(@Nullable final DataBindingComponent bindingComponent,
                      @NonNull final View root) {
        // The size 11 is the root slot 0 plus ten mapped ids, so the highest slot, 10, is the last
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Takes the views collected by mapBindings.
    private MapBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow GeofenceMapBinding's parameter order, not slot order. A cast throws
        // ClassCastException if the layout's view at that id has a different type.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared, then setRootTag stores this binding on the root, before
        // invalidateAll schedules the first rebind.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding as needing a rebind.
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
    public boolean setVariable(final int variableId,  @Nullable final Object variable)  {
        // Accepts and ignores every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int field) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Resetting the flag is the only work a rebind does here.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

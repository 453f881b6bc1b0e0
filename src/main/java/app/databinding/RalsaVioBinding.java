/*
 * Binds a layout centred on a pet's image and name, with last-location, connection and GPS info, a
 * refresh control, and rows for location history, directions and a poster. mapBindings walks the
 * ConstraintLayout root and fills 23 slots: slot 0 holds the root and slots 1 to 22 come from the
 * id table. The private constructor casts 22 of them to their widget types and hands them to
 * RalsaVioBaseBinding, keeping the root itself. With no variables, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a one-bit dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RalsaVioBinding extends RalsaVioBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each action row takes four consecutive slots in the order layout, icon, label, arrow:
        // location history uses slots 11 to 14, directions 15 to 18, and poster 19 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordavio.wagz.R.id.pet_image, 1);
        sViewsWithIds.put(com.tordavio.wagz.R.id.pet_name, 2);
        sViewsWithIds.put(com.tordavio.wagz.R.id.last_located_layout, 3);
        sViewsWithIds.put(com.tordavio.wagz.R.id.last_located_info, 4);
        sViewsWithIds.put(com.tordavio.wagz.R.id.connection_info, 5);
        sViewsWithIds.put(com.tordavio.wagz.R.id.gps_fix_off_layout, 6);
        sViewsWithIds.put(com.tordavio.wagz.R.id.gps_help_tip, 7);
        sViewsWithIds.put(com.tordavio.wagz.R.id.refresh_layout, 8);
        sViewsWithIds.put(com.tordavio.wagz.R.id.refresh_button, 9);
        sViewsWithIds.put(com.tordavio.wagz.R.id.list_layout, 10);
        sViewsWithIds.put(com.tordavio.wagz.R.id.location_history_layout, 11);
        sViewsWithIds.put(com.tordavio.wagz.R.id.location_history_icon, 12);
        sViewsWithIds.put(com.tordavio.wagz.R.id.view_location_history, 13);
        sViewsWithIds.put(com.tordavio.wagz.R.id.location_history_arrow, 14);
        sViewsWithIds.put(com.tordavio.wagz.R.id.directions_layout, 15);
        sViewsWithIds.put(com.tordavio.wagz.R.id.directions_icon, 16);
        sViewsWithIds.put(com.tordavio.wagz.R.id.directions, 17);
        sViewsWithIds.put(com.tordavio.wagz.R.id.directions_arrow, 18);
        sViewsWithIds.put(com.tordavio.wagz.R.id.poster_layout, 19);
        sViewsWithIds.put(com.tordavio.wagz.R.id.poster_icon, 20);
        sViewsWithIds.put(com.tordavio.wagz.R.id.create_poster, 21);
        sViewsWithIds.put(com.tordavio.wagz.R.id.poster_arrow, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * @param root The root {@link View} that represents this binding.
     */
    public RalsaVioBinding(@Nullable final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        // The size 23 is the root slot 0 plus the 22 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    // Takes the views collected by mapBindings.
    private RalsaVioBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows RalsaVioBaseBinding's parameters, not slot order: connection_info
        // (slot 5) comes first, then create_poster (21) and directions (17). Moving an id to
        // another slot in the table means changing its index here too.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.ImageView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.TextView) bindings[13]
                );
        // Slot 0 holds the root view mapBindings was given, stored here as a ConstraintLayout.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared and then replaced by setRootTag, so the root points to this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a full rebind; invalidateAll is the only method here that sets it.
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
        // There are no variables, so ids are neither checked nor stored.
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
                // Clearing under the same lock that invalidateAll and hasPendingBindings use keeps
                // the flag consistent between them.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

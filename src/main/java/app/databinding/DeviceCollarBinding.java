/*
 * Connects a device-selection layout to the view fields declared in PairingSelectDeviceBinding,
 * and binds no data variables. A static table gives each of 21 view ids a slot number, and
 * mapBindings fills a 22-slot array from the root view using that table. The private constructor
 * passes those slots to the superclass in its parameter order and keeps slot 0 as the root.
 * Binding state is one dirty-flag long, read and written under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordavio.wagz.R;

public class DeviceCollarBinding extends PairingSelectDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root view. Each number here must match
        // the index read in the private constructor, so R.id.progress_bar in slot 1 becomes the
        // ProgressBar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.freedom_2023_collar, 2);
        sViewsWithIds.put(R.id.freedom_2023_collar_image, 3);
        sViewsWithIds.put(R.id.freedom_2023_collar_background, 4);
        sViewsWithIds.put(R.id.freedom_2023_collar_chevron, 5);
        sViewsWithIds.put(R.id.freedom_collar, 6);
        sViewsWithIds.put(R.id.freedom_collar_image, 7);
        sViewsWithIds.put(R.id.freedom_collar_background, 8);
        sViewsWithIds.put(R.id.freedom_collar_chevron, 9);
        sViewsWithIds.put(R.id.health_box, 10);
        sViewsWithIds.put(R.id.health_box_image, 11);
        sViewsWithIds.put(R.id.health_box_background, 12);
        sViewsWithIds.put(R.id.health_box_chevron, 13);
        sViewsWithIds.put(R.id.tracking_collar, 14);
        sViewsWithIds.put(R.id.tracking_collar_image, 15);
        sViewsWithIds.put(R.id.tracking_collar_background, 16);
        sViewsWithIds.put(R.id.tracking_collar_chevron, 17);
        sViewsWithIds.put(R.id.wagz_tagz, 18);
        sViewsWithIds.put(R.id.wagz_tagz_image, 19);
        sViewsWithIds.put(R.id.wagz_tagz_background, 20);
        sViewsWithIds.put(R.id.wagz_tagz_chevron, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public DeviceCollarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 covers slot 0 plus the 21 numbered ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DeviceCollarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count passed down to ViewDataBinding. The casts follow the
        // superclass constructor's parameter order rather than slot order, so slot 1
        // (progress_bar) is the thirteenth argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared and setRootTag then ties this binding to the root view.
        // invalidateAll comes last so the first rebind request is made only after every field is
        // set.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1L replaces any other bits and leaves the single flag this binding
                // uses set, so hasPendingBindings reports true until executeBindings runs.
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
        // No variable ids are handled, yet the method reports true for every id and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables are bound; only the dirty flag is cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

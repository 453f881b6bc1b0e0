/*
 * Binds a row layout with a ConstraintLayout root, exposing a checkbox and an image through
 * ImageCheckBoxBinding, with no data expressions. Construction gathers the root plus two id-mapped
 * views into a three-slot array, passes the image and checkbox up, tags the root and sets the
 * dirty flag. Later passes only clear that flag, so hasPendingBindings turns false after the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tordavio.wagz.R;

public class FenceItemBinding extends ImageCheckBoxBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pet_name view fills slot 1 and is cast to CheckBox below, while the
        // fence_permission_tip view fills slot 2 and is cast to ImageView.
        sViewsWithIds.put(R.id.pet_name, 1);
        sViewsWithIds.put(R.id.fence_permission_tip, 2);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public FenceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FenceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view under either id is not of the class it is cast to here, construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (CheckBox) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any variable id and stores nothing, so setting a variable never changes
        // what is shown.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout with an app bar, toolbar, progress bar and settings rows. A static table gives
 * each of seven view ids a slot in the array that mapBindings fills, and the private constructor
 * hands those views to the superclass while keeping the root. The dirty-flag methods report and
 * clear a single pending rebind. No variables or expressions are bound, so executeBindings only
 * clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppBarBinding extends PetSettingsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is an array index for mapBindings. Slot 0 is reserved for the root, so the
        // ids start at 1; for example, R.id.appbar lands in bindings[1], which the constructor
        // casts to AppBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordavio.wagz.R.id.appbar, 1);
        sViewsWithIds.put(com.tordavio.wagz.R.id.toolbar, 2);
        sViewsWithIds.put(com.tordavio.wagz.R.id.progress_bar, 3);
        sViewsWithIds.put(com.tordavio.wagz.R.id.correction_settings, 4);
        sViewsWithIds.put(com.tordavio.wagz.R.id.correction_settings_separator, 5);
        sViewsWithIds.put(com.tordavio.wagz.R.id.battery_settings, 6);
        sViewsWithIds.put(com.tordavio.wagz.R.id.customize_dashboard, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    /**
     * @param root The root {@link View} that represents this binding.
     */
    public AppBarBinding(@Nullable final DataBindingComponent bindingComponent,
                         @NonNull final View root) {
        // The size 8 covers the root in slot 0 plus slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Takes the views collected by mapBindings.
    private AppBarBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so bindings[6]
        // (battery_settings) is passed before bindings[4] (correction_settings).
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker left in the layout, and setRootTag then stores
        // this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because only invalidateAll sets the flag, and executeBindings
                // clears it whole.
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
        // No variables are declared, so every id is accepted and nothing is stored.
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
                // With no bound expressions, a rebind only clears the flag, so hasPendingBindings
                // is false until the next invalidateAll.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

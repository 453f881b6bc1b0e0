/*
 * Gives the Wi-Fi setup holder its views and a single-flag rebind cycle. A static table places
 * nine view ids in slots 1 to 9 of a 10-slot array. Slot 0 holds the LinearLayout root. The
 * private constructor casts the slots into the base fields, tags the root and schedules the first
 * rebind. No variables are bound, so executeBindings only clears the shared dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public class PrinoTecWifiSetupBindingImpl extends PrinoTecWifiSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the private constructor reads; for example,
        // R.id.close_button maps to 7, and bindings[7] becomes the close button field.
        sViewsWithIds.put(R.id.setup_layout, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.status_recycler_view, 4);
        sViewsWithIds.put(R.id.button_layout, 5);
        sViewsWithIds.put(R.id.update_software, 6);
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.retry_button, 8);
        sViewsWithIds.put(R.id.progress_bar_loading, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public PrinoTecWifiSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PrinoTecWifiSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order, which is why the
        // indices run 2, 1, 7, 3 and so on.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (MaterialButton) bindings[7]
            , (ProgressBar) bindings[3]
            , (ProgressBar) bindings[9]
            , (MaterialButton) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (MaterialButton) bindings[6]
            );
        // The cast requires the layout root to be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks everything as dirty; any nonzero value makes
                // hasPendingBindings return true.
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
            // Nothing is evaluated; resetting to zero is the entire rebind, after which no
            // bindings are pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a marker view: a marker layout with a pet image and placeholder, an info card with
 * percentile text, and a triangle image, all under a FrameLayout root. Every view, the root
 * included, is handed to PetMarkerBindingBase. This class only tracks whether a binding pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class PetMarkerBinding extends PetMarkerBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.marker, 1);
        viewIdMap.put(R.id.pet_placeholder, 2);
        viewIdMap.put(R.id.petImage, 3);
        viewIdMap.put(R.id.info_card, 4);
        viewIdMap.put(R.id.percentile_text, 5);
        // The triangle id comes from a different R class than the others. It must still match an
        // id in the inflated layout.
        viewIdMap.put(com.zendesk.sdk.R.id.triangle, 6);
    }

    private long dirtyFlags = -1;
    public PetMarkerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private PetMarkerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: info card (4), marker (1), percentile
        // text (5), pet image (3), placeholder (2), root frame (0), triangle (6).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            );
        // rootFrame is assigned by the base constructor, so this step must come after super.
        // Clearing the tag and calling setRootTag attaches this binding to the root.
        this.rootFrame.setTag(null);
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

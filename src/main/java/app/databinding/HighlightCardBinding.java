/*
 * Binds a card layout with a title, an image and a score. mapBindings fills four slots: slot 0
 * holds the CardView root and slots 1 to 3 come from the id table. The constructor passes slots 2,
 * 3 and 1 to ImageTextBinding4 as image, score and title. No variables exist, so the dirty flag
 * only records that a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HighlightCardBinding extends ImageTextBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is kept for the root, so hh_title gets 1, hh_image 2 and hh_score 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordavio.wagz.R.id.hh_title, 1);
        sViewsWithIds.put(com.tordavio.wagz.R.id.hh_image, 2);
        sViewsWithIds.put(com.tordavio.wagz.R.id.hh_score, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView card;

    /**
     * @param root The root {@link View} that represents this binding.
     */
    public HighlightCardBinding(@Nullable final DataBindingComponent bindingComponent,
                                @NonNull final View root) {
        // The size 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Takes the views collected by mapBindings.
    private HighlightCardBinding(final DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The order follows ImageTextBinding4's constructor (image, score, title), so hh_image
        // from slot 2 goes first.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag left on the root, and setRootTag then links the root to this binding.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used.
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
        // There are no variables, so every id reports success without any effect.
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
                // There is nothing to evaluate; resetting the flag to 0 ends the pending state
                // reported by hasPendingBindings.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a card layout of five views to a shared base type. The constructor maps the inflated tree
 * into a five-slot array, passes the title, image, hours and distance-unit views up to
 * TextImageBinding, and keeps the root card for itself. No variables or observable fields are
 * bound, so a rebind only clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class ActivityItemBinding extends TextImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    // Maps each view id to its slot in the bound-views array.
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.activity_title, 1);
        viewIdMap.put(R.id.activity_image, 2);
        viewIdMap.put(R.id.activity_hours, 3);
        viewIdMap.put(R.id.distance_unit, 4);
    }
    /**
     * Any nonzero value means bindings are pending; -1 covers the moment before the constructor's
     * invalidateAll call sets it to 1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ActivityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks for 5 slots: slot 0 is read as the root card, and slots 1 to 4 are filled from the
        // id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The arguments go in slot order 3, 2, 1, 4, not in map order, so each cast must match the
        // slot that the id map names for it.
        super(bindingComponent, root, 0, (TextView) views[3], (ImageView) views[2], (TextView) views[1],
                (TextView) views[4]);
        this.rootCard = (CardView) views[0];
        // Clears the tag that the inflated root carried once mapBindings has read it; setRootTag
        // then links the root view to this binding.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Starts fully dirty and schedules a rebind, so executeBindings runs at least once after
        // creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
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
            // There is nothing to bind, so the only work is clearing the flags that
            // hasPendingBindings checks.
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds a card layout holding a title, an image, a value text and a unit text to the view fields
 * of ImageTextsBinding, with no data expressions to evaluate. The constructor collects the root
 * and four id-mapped views, passes them up, tags the root with this binding and marks it dirty.
 * After that only mDirtyFlags changes: invalidateAll sets it and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.tordavio.wagz.R;

public class ExcretionBinding extends ImageTextsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 belongs to the root
        // card, so the four views take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.excretion_title, 1);
        sViewsWithIds.put(R.id.excretion_image, 2);
        sViewsWithIds.put(R.id.excretion_value, 3);
        sViewsWithIds.put(R.id.excretion_unit, 4);
    }

    @NonNull
    private final CardView mRootCard;

    private long mDirtyFlags = -1L;

    public ExcretionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the four mapped slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExcretionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order: the image from slot 2 precedes the
        // title from slot 1, and the unit from 4 precedes the value from 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]
        );
        this.mRootCard = (CardView) bindings[0];
        this.mRootCard.setTag(null);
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

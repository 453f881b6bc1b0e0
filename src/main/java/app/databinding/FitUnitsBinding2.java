/*
 * Binds a card layout that holds a title, an image and a score view, and passes those views to
 * ImageTextBinding3. mapBindings fills four slots from the id table, with the card root at slot 0.
 * There are no variables or observed fields, so the single dirty flag only records that
 * invalidateAll ran, and executeBindings simply resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FitUnitsBinding2 extends ImageTextBinding3 {
@Nullable
private static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
private static final SparseIntArray viewIdMap = new SparseIntArray();
static {
viewIdMap.put(com.tordavio.wagz.R.id.fit_units_title, 1);
viewIdMap.put(com.tordavio.wagz.R.id.fit_units_image, 2);
viewIdMap.put(com.tordavio.wagz.R.id.fit_units_score, 3);
}
@NonNull
private final androidx.cardview.widget.CardView mboundView0;

public FitUnitsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root card at index 0 plus the three id-mapped views at indices 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
}
private FitUnitsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, which is why onFieldChange returns false for
    // every change.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 0x1 and requests the first rebind, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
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
        mDirtyFlags = 0;
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}

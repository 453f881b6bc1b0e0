/*
 * Binds a scrolling tips screen made of an app bar, a toolbar, a title, a no-signal image and two
 * tip rows, resolving each view by id and passing them to the base class. The root ScrollView is
 * kept in a private field here. Nothing is bound from variables, so a rebind only clears the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class GpsTipsBinding extends GpsOffFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(androidx.media.R.id.title, 3);
        viewIdMap.put(R.id.gps_no_signal, 4);
        viewIdMap.put(R.id.tip_1, 5);
        viewIdMap.put(R.id.tip_2, 6);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    private long dirtyFlags = -1;
    public GpsTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots: the six ids in viewIdMap plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private GpsTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: app bar (1), no-signal image (4), tip
        // rows (5, 6), title (3), then toolbar (2).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it. Then
        // invalidateAll marks the binding dirty and requests the first pass.
        this.rootScrollView.setTag(null);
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

    /**
     * Accepts any variable id and returns true without storing the value or scheduling a rebind.
     */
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

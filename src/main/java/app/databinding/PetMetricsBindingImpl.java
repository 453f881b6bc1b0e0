/*
 * Gives the pet metrics holder its views and a minimal rebind cycle. A static table maps each
 * layout view id to a slot from 1 to 26. The library fills a 27-slot array from the inflated tree,
 * with slot 0 holding the root, and the private constructor casts each slot into the matching
 * field. No variables or observable fields are bound, so a rebind only clears the dirty flag,
 * which the constructor, invalidateAll, hasPendingBindings and executeBindings share under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;

public class PetMetricsBindingImpl extends PetMetricsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indices read in the private constructor; a view id
        // missing from this table leaves its slot null, and the cast then passes null into a
        // non-null field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.horizontal_guideline60, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.summary, 5);
        sViewsWithIds.put(R.id.daily_activities_layout, 6);
        sViewsWithIds.put(R.id.daily_activities, 7);
        sViewsWithIds.put(R.id.daily_activities_list, 8);
        sViewsWithIds.put(R.id.prinotec_usage_layout, 9);
        // The view with this id fills slot 10, which the constructor passes as the usage header
        // text field.
        sViewsWithIds.put(R.id.health_box_usage, 10);
        sViewsWithIds.put(R.id.prinotec_usage_list, 11);
        sViewsWithIds.put(R.id.customize_hint, 12);
        sViewsWithIds.put(R.id.health_trends_layout, 13);
        sViewsWithIds.put(R.id.health_trends, 14);
        sViewsWithIds.put(R.id.activity_trends, 15);
        sViewsWithIds.put(R.id.health_trends_list, 16);
        sViewsWithIds.put(R.id.comparison_layout, 17);
        sViewsWithIds.put(R.id.comparison, 18);
        sViewsWithIds.put(R.id.comparison_desc, 19);
        sViewsWithIds.put(R.id.filtered_by, 20);
        sViewsWithIds.put(R.id.change_filters, 21);
        sViewsWithIds.put(R.id.dog_type, 22);
        sViewsWithIds.put(R.id.dog_type_value, 23);
        sViewsWithIds.put(R.id.age, 24);
        sViewsWithIds.put(R.id.age_value, 25);
        sViewsWithIds.put(R.id.comparisons_list, 26);
    }
    @NonNull
    private final ConstraintLayout rootView;

    public PetMetricsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 27 covers the root in slot 0 plus the 26 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PetMetricsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by number, for example R.id.summary maps to 5 above, so
        // bindings[5] is cast to TextView and passed as the summary argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[17]
            , (RecyclerView) bindings[26]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (RecyclerView) bindings[16]
            , (ConstraintLayout) bindings[9]
            , (RecyclerView) bindings[11]
            , (Guideline) bindings[3]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[5]
            , (Toolbar) bindings[2]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which stores this binding on the root
        // view so the library can later find the binding from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marking everything dirty right after construction makes the first frame run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is in use, so a full invalidation sets just that bit before
                // scheduling the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; this includes the starting value of the field,
            // so pending stays true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable ids are checked, so the result is true for any id and argument, and
            // nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flags to zero,
            // which makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

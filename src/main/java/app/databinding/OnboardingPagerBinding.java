/*
 * Maps the onboarding pager layout into a 14-slot view array and hands the 13 views found by id to
 * TrainingTourBinding, keeping the root ConstraintLayout for itself. It has no variables, includes
 * or observed fields. dirtyFlags is its only state: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class OnboardingPagerBinding extends TrainingTourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts, mapBindings fills slots only from the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.close, 2);
        // The title view's id comes from androidx.media.R rather than the app's R class; the view
        // lands in slot 3.
        sViewsWithIds.put(androidx.media.R.id.title, 3);
        sViewsWithIds.put(R.id.top_fragment_container, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.circle_one, 6);
        sViewsWithIds.put(R.id.circle_two, 7);
        sViewsWithIds.put(R.id.circle_three, 8);
        sViewsWithIds.put(R.id.circle_four, 9);
        sViewsWithIds.put(R.id.circle_five, 10);
        sViewsWithIds.put(R.id.circle_six, 11);
        sViewsWithIds.put(R.id.snackbarPosition, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll sets
     * it to 1.
     */
    private long dirtyFlags = -1L;

    public OnboardingPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 id slots plus slot 0 for the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OnboardingPagerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The local field count is 0 because nothing is observed. Views are passed in the
        // superclass parameter order and not by slot number, so slot 10 goes first, slot 2 seventh
        // and slot 5 last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (androidx.fragment.app.FragmentContainerView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag then records this binding on root, and
        // invalidateAll queues the first rebind.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

/*
 * Data-binding class for a pet settings card with many views and three included item_image_pet
 * layouts, each with its own child binding. The layout declares no variables, so this class mostly
 * keeps the three child bindings in step with it. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all three children. The children are also
 * observed as local fields 0–2: a change in one sets its own dirty bit here through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PetSettingsBinding extends TrainingSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 39 slots that mapBindings fills below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Says the container in slot 1 holds one included item_image_pet layout, whose binding
        // goes in slot 4; the next two calls pair container 2 with slot 5 and container 3 with
        // slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"item_image_pet"},
            new int[] {4},
            new int[] {com.tordavio.wagz.R.layout.item_image_pet});
        sIncludes.setIncludes(2, 
            new String[] {"item_image_pet"},
            new int[] {5},
            new int[] {com.tordavio.wagz.R.layout.item_image_pet});
        sIncludes.setIncludes(3, 
            new String[] {"item_image_pet"},
            new int[] {6},
            new int[] {com.tordavio.wagz.R.layout.item_image_pet});
        // Slots 7–38 are plain views found by resource ID; the included bindings and their
        // containers take slots 1–6, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordavio.wagz.R.id.pet_image_container, 7);
        sViewsWithIds.put(com.tordavio.wagz.R.id.pet_image, 8);
        sViewsWithIds.put(com.tordavio.wagz.R.id.health_and_happiness_title, 9);
        sViewsWithIds.put(com.tordavio.wagz.R.id.health_and_happiness_value, 10);
        sViewsWithIds.put(com.tordavio.wagz.R.id.vertical_separator, 11);
        sViewsWithIds.put(com.tordavio.wagz.R.id.health_and_happiness_percent_change, 12);
        sViewsWithIds.put(com.tordavio.wagz.R.id.health_and_happiness_percent_interval_change, 13);
        sViewsWithIds.put(com.tordavio.wagz.R.id.help, 14);
        sViewsWithIds.put(com.tordavio.wagz.R.id.horizontal_separator, 15);
        sViewsWithIds.put(com.tordavio.wagz.R.id.pet_breed, 16);
        sViewsWithIds.put(com.tordavio.wagz.R.id.pet_info_layout, 17);
        sViewsWithIds.put(com.tordavio.wagz.R.id.small_vertical_separator_1, 18);
        sViewsWithIds.put(com.tordavio.wagz.R.id.pet_age, 19);
        sViewsWithIds.put(com.tordavio.wagz.R.id.small_vertical_separator_2, 20);
        sViewsWithIds.put(com.tordavio.wagz.R.id.pet_weight, 21);
        sViewsWithIds.put(com.tordavio.wagz.R.id.seekbar_start, 22);
        sViewsWithIds.put(com.tordavio.wagz.R.id.seekbar_end, 23);
        sViewsWithIds.put(com.tordavio.wagz.R.id.goal, 24);
        sViewsWithIds.put(com.tordavio.wagz.R.id.sleep_seekbar_title, 25);
        sViewsWithIds.put(com.tordavio.wagz.R.id.sleep_seekbar, 26);
        sViewsWithIds.put(com.tordavio.wagz.R.id.sleep_seekbar_start, 27);
        sViewsWithIds.put(com.tordavio.wagz.R.id.exercise_seekbar_title, 28);
        sViewsWithIds.put(com.tordavio.wagz.R.id.exercise_seekbar, 29);
        sViewsWithIds.put(com.tordavio.wagz.R.id.exercise_seekbar_start, 30);
        sViewsWithIds.put(com.tordavio.wagz.R.id.companion_time_seekbar_title, 31);
        sViewsWithIds.put(com.tordavio.wagz.R.id.companion_time_seekbar, 32);
        sViewsWithIds.put(com.tordavio.wagz.R.id.companion_time_seekbar_start, 33);
        sViewsWithIds.put(com.tordavio.wagz.R.id.interval_group, 34);
        sViewsWithIds.put(com.tordavio.wagz.R.id.interval_days_7, 35);
        sViewsWithIds.put(com.tordavio.wagz.R.id.interval_days_14, 36);
        sViewsWithIds.put(com.tordavio.wagz.R.id.interval_days_30, 37);
        sViewsWithIds.put(com.tordavio.wagz.R.id.interval_days_45, 38);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PetSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots, indices 0 through 38, matching the highest ID slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private PetSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: one per included binding, numbered 0–2 to
        // match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ThreeImageBinding) bindings[6]
            , (android.widget.SeekBar) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (ThreeImageBinding) bindings[5]
            , (android.widget.SeekBar) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (ThreeImageBinding) bindings[4]
            , (android.widget.SeekBar) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            );
        // Registers each included binding as contained in this one, so it is treated as part of
        // this binding and not as a separate root.
        setContainedBinding(this.firstSliderImages);
        this.firstSliderContianer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.secondSliderImages);
        this.secondSliderContianer.setTag(null);
        setContainedBinding(this.thirdSliderImages);
        this.thirdSliderContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh-all bit; the child bindings are invalidated as well, so a
                // full refresh reaches their views too.
                mDirtyFlags = 0x8L;
        }
        thirdSliderImages.invalidateAll();
        secondSliderImages.invalidateAll();
        firstSliderImages.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own bits are set or if any of the three children
        // has pending bindings, checking in that order and stopping at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thirdSliderImages.hasPendingBindings()) {
            return true;
        }
        if (secondSliderImages.hasPendingBindings()) {
            return true;
        }
        if (firstSliderImages.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each child, so the included layouts use the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        thirdSliderImages.setLifecycleOwner(lifecycleOwner);
        secondSliderImages.setLifecycleOwner(lifecycleOwner);
        firstSliderImages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which included binding changed: 0 is the first slider, 1 the second,
        // 2 the third; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstSlider((ThreeImageBinding) object, fieldId);
            case 1 :
                return onChangeSecondSlider((ThreeImageBinding) object, fieldId);
            case 2 :
                return onChangeThirdSlider((ThreeImageBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeFirstSlider(ThreeImageBinding FirstSlider, int fieldId) {
        // Example: the first slider's binding reports fieldId 0, so bit 0x1 is set and true is
        // returned, which marks this binding for a rebind; any other fieldId returns false and
        // sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondSlider(ThreeImageBinding SecondSlider, int fieldId) {
        // Same rule as the first slider, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdSlider(ThreeImageBinding ThirdSlider, int fieldId) {
        // Same rule again, with bit 0x4 for the third slider.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read, because this layout has no expressions of its
        // own; the only work left is to rebind the children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, inside this pass, in the order third, second,
        // first.
        executeBindingsOn(thirdSliderImages);
        executeBindingsOn(secondSliderImages);
        executeBindingsOn(firstSliderImages);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstSliderImages
        flag 1 (0x2L): secondSliderImages
        flag 2 (0x4L): thirdSliderImages
        flag 3 (0x8L): null
    flag mapping end*/
}

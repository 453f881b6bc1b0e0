package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class CorrectionSettingsBindingImpl extends FragmentPetCorrectionSettingsBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enable_switch, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.vibration_switch, 3);
        sViewsWithIds.put(R.id.pet_image, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.light_switch, 6);
        sViewsWithIds.put(R.id.brightness_seek_bar, 7);
        sViewsWithIds.put(R.id.brightness_label, 8);
        sViewsWithIds.put(R.id.brightness_value, 9);
        sViewsWithIds.put(R.id.brightness_description, 10);
        sViewsWithIds.put(R.id.brightness_layout, 11);
        sViewsWithIds.put(R.id.sound_switch, 12);
        sViewsWithIds.put(R.id.volume_seek_bar, 13);
        sViewsWithIds.put(R.id.volume_label, 14);
        sViewsWithIds.put(R.id.volume_value, 15);
        sViewsWithIds.put(R.id.volume_description, 16);
        sViewsWithIds.put(R.id.volume_layout, 17);
        sViewsWithIds.put(R.id.speed_seek_bar, 18);
        sViewsWithIds.put(R.id.speed_label, 19);
        sViewsWithIds.put(R.id.speed_value, 20);
        sViewsWithIds.put(R.id.speed_description, 21);
        sViewsWithIds.put(R.id.speed_title, 22);
        sViewsWithIds.put(R.id.loading_progress_bar, 23);
        sViewsWithIds.put(R.id.save_button, 24);
        sViewsWithIds.put(R.id.scroll_view, 25);
        sViewsWithIds.put(R.id.angle_seek_bar, 26);
        sViewsWithIds.put(R.id.angle_label, 27);
        sViewsWithIds.put(R.id.angle_value, 28);
        sViewsWithIds.put(R.id.angle_description, 29);
        sViewsWithIds.put(R.id.night_switch, 30);
        sViewsWithIds.put(R.id.night_layout, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.alarm_switch, 33);
        sViewsWithIds.put(R.id.alarm_icon, 34);
        sViewsWithIds.put(R.id.alarm_label, 35);
        sViewsWithIds.put(R.id.reminder_switch, 36);
        sViewsWithIds.put(R.id.reminder_icon, 37);
        sViewsWithIds.put(R.id.reminder_label, 38);
        sViewsWithIds.put(R.id.invisible_leash_layout, 39);
        sViewsWithIds.put(R.id.geofence_corrections_layout, 40);
        sViewsWithIds.put(R.id.geofence_corrections, 41);
        sViewsWithIds.put(R.id.tagz_corrections_layout, 42);
        sViewsWithIds.put(R.id.tagz_corrections, 43);
    }
    @NonNull
    private final android.view.View mboundView0;

    public CorrectionSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private CorrectionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.ScrollView) bindings[25]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[39], (android.widget.LinearLayout) bindings[40], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[41], (android.widget.LinearLayout) bindings[42], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[43]);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

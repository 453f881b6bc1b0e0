package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class BatterySettingsBinding extends PetBatterySettingsBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.battery_container, 1);
        sViewsWithIds.put(R.id.battery_title, 2);
        sViewsWithIds.put(R.id.battery_icon, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.battery_subtitle, 5);
        sViewsWithIds.put(R.id.charge_section, 6);
        sViewsWithIds.put(R.id.alert_section, 7);
        sViewsWithIds.put(R.id.schedule_section, 8);
        sViewsWithIds.put(R.id.level_section, 9);
        sViewsWithIds.put(R.id.level_value, 10);
        sViewsWithIds.put(R.id.level_label, 11);
        sViewsWithIds.put(R.id.battery_saver_switch, 12);
        sViewsWithIds.put(R.id.charge_label, 13);
        sViewsWithIds.put(R.id.charge_value, 14);
        sViewsWithIds.put(R.id.alert_label, 15);
        sViewsWithIds.put(R.id.alert_value, 16);
        sViewsWithIds.put(R.id.schedule_label, 17);
        sViewsWithIds.put(R.id.schedule_value, 18);
        sViewsWithIds.put(R.id.battery_status_label, 19);
        sViewsWithIds.put(R.id.battery_status_value, 20);
        sViewsWithIds.put(R.id.battery_hint_label, 21);
        sViewsWithIds.put(R.id.battery_hint_value, 22);
        sViewsWithIds.put(R.id.battery_note_label, 23);
        sViewsWithIds.put(R.id.battery_note_value, 24);
        sViewsWithIds.put(R.id.battery_time_label, 25);
        sViewsWithIds.put(R.id.battery_time_value, 26);
        sViewsWithIds.put(R.id.battery_progress, 27);
        sViewsWithIds.put(R.id.battery_percent_label, 28);
        sViewsWithIds.put(R.id.battery_percent_value, 29);
        sViewsWithIds.put(R.id.low_level_seek_bar, 30);
        sViewsWithIds.put(R.id.low_level_icon, 31);
        sViewsWithIds.put(R.id.high_level_seek_bar, 32);
        sViewsWithIds.put(R.id.save_button, 33);
        sViewsWithIds.put(R.id.scroll_view, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.help_label, 36);
        sViewsWithIds.put(R.id.help_value, 37);
        sViewsWithIds.put(R.id.advanced_battery_settings_container, 38);
        sViewsWithIds.put(R.id.battery_tip_2, 39);
        sViewsWithIds.put(R.id.battery_life_tip_1_bullet, 40);
        sViewsWithIds.put(R.id.battery_life_tips_2, 41);
        sViewsWithIds.put(R.id.battery_life_tips_3, 42);
        sViewsWithIds.put(R.id.battery_life_tips_4, 43);
    }
    @NonNull
    private final android.view.View mboundView0;

    public BatterySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private BatterySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.SeekBar) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (android.widget.ScrollView) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[38], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[43]);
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

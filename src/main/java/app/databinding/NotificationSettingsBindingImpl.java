/*
 * Binds the notification settings screen: a progress bar, a scroll view and eight rows. Each row
 * is a RelativeLayout with a label TextView and a SwitchMaterial, and the battery row also has a
 * description text. A static table assigns each view id an array slot, mapBindings collects the
 * views into a 28-slot array, and the private constructor passes them to
 * NotificationSettingsDetailsBinding in that class's parameter order. No variables or observed
 * fields exist, so binding work reduces to setting and clearing mDirtyFlags under the instance
 * lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class NotificationSettingsBindingImpl extends NotificationSettingsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 27 follow the rows in turn, giving each row its container, label and switch,
        // with the battery description just before its switch. Slot 0 is kept for the root
        // LinearLayout, so the array holds 28 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.geofences_notification, 3);
        sViewsWithIds.put(R.id.geofences_label, 4);
        sViewsWithIds.put(R.id.geofences_switch, 5);
        sViewsWithIds.put(R.id.tagz_notification, 6);
        sViewsWithIds.put(R.id.tagz_label, 7);
        sViewsWithIds.put(R.id.tagz_switch, 8);
        sViewsWithIds.put(R.id.battery_notification, 9);
        sViewsWithIds.put(R.id.battery_label, 10);
        sViewsWithIds.put(R.id.battery_desc, 11);
        sViewsWithIds.put(R.id.battery_switch, 12);
        sViewsWithIds.put(R.id.temperature_notification, 13);
        sViewsWithIds.put(R.id.temperature_label, 14);
        sViewsWithIds.put(R.id.temperature_switch, 15);
        sViewsWithIds.put(R.id.updates_notification, 16);
        sViewsWithIds.put(R.id.updates_label, 17);
        sViewsWithIds.put(R.id.updates_switch, 18);
        sViewsWithIds.put(R.id.walks_notification, 19);
        sViewsWithIds.put(R.id.walks_label, 20);
        sViewsWithIds.put(R.id.walks_switch, 21);
        sViewsWithIds.put(R.id.health_box_usage_notification, 22);
        sViewsWithIds.put(R.id.health_box_usage_label, 23);
        sViewsWithIds.put(R.id.health_box_usage_switch, 24);
        sViewsWithIds.put(R.id.tray_changes_notification, 25);
        sViewsWithIds.put(R.id.tray_changes_label, 26);
        sViewsWithIds.put(R.id.tray_changes_switch, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, which keep each row together but do not
        // follow slot order. For example, the battery row comes first as slots 11, 10, 9 and 12
        // (description, label, container, switch).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[24]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
            );
        // The root LinearLayout is kept privately here. Its tag is cleared before setRootTag
        // stores this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the runtime runs executeBindings once after construction.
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
            // Reads under the same lock that invalidateAll and executeBindings use to write, so a
            // set or cleared flag is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist; the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: with no variables, there are no view values to push.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

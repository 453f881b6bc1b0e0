/*
 * Abstract data-binding holder that keeps a single MaterialCheckBox reference for subclasses; the
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores the check box.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox checkBox;

    protected CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}

/*
 * Gives typed access to the icon and name views of a network list item whose root is a constraint
 * layout. inflate builds the item, attaches it if asked and passes it to bind. bind returns a
 * binding only when both views are found; otherwise it throws with the missing view's resource
 * name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;

public final class NetworkDeviceItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView networkIcon;

    @NonNull
    public final TextView networkName;

    private NetworkDeviceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView networkIcon, @NonNull TextView networkName) {
        this.rootView = rootView;
        this.networkIcon = networkIcon;
        this.networkName = networkName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and calling addView afterwards keeps the parent's
        // layout parameters. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_device_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkDeviceItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the code after the block reports the first missing
        // view, checking the icon before the name.
        missingId: {
            id = R.id.network_icon;
            ImageView networkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (networkIcon == null) {
                break missingId;
            }

            id = R.id.network_name;
            TextView networkName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (networkName == null) {
                break missingId;
            }

            return new NetworkDeviceItemBinding((ConstraintLayout) rootView, networkIcon,
                    networkName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

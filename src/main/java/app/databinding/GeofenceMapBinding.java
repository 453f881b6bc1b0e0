/*
 * Abstract holder for the views of the fragment_geofence_map layout: a button, four image views, a
 * floating action button, a card, a list, a fragment container and a frame layout. Callers get an
 * instance through inflate, which passes the layout to ViewDataBinding.inflateInternal. The
 * concrete subclass created there supplies the found views to the protected constructor, which
 * stores each one in a final field marked non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavio.wagz.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class GeofenceMapBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The views arrive already found; the constructor only forwards the binding component, root
     * and local field count to ViewDataBinding and stores each view. Subclasses pass the views by
     * position, so any reordering of these parameters must be matched in their super calls.
     */
    protected GeofenceMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            ImageView fourthImage, FloatingActionButton fab, CardView cardView,
            RecyclerView recyclerView, FragmentContainerView fragmentContainer,
            FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fab = fab;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.fragmentContainer = fragmentContainer;
        this.frameLayout = frameLayout;
    }

    /**
     * Uses DataBindingUtil's default binding component and delegates to the four-argument
     * overload.
     */
    @NonNull
    public static GeofenceMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated root is added to root. The result is cast, so if
     * the binding made for this layout is not a GeofenceMapBinding, a ClassCastException is
     * thrown.
     */
    @NonNull
    @Deprecated
    public static GeofenceMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (GeofenceMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_geofence_map, root, attachToRoot, _bindingComponent);
    }
}

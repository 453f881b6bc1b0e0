/*
 * Exposes seventeen views of the get-ready-to-scan screen as final fields and creates the binding
 * by inflating R.layout.fragment_tagz_get_ready_to_scan. inflate passes the default component to
 * inflateWith. inflateWith hands the layout id, parent and attach flag to
 * ViewDataBinding.inflateInternal, and the concrete subclass created there passes the already-cast
 * views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.agrawalsuneet.dotsloader.loaders.TashieLoader;
import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentTagzGetReadyToScanBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * A ViewFlipper, so only one of its children is shown at a time.
     */
    @NonNull
    public final ViewFlipper messageFlipper;

    /**
     * The three step texts are separate TextView fields, one per step.
     */
    @NonNull
    public final TextView firstStepText;

    @NonNull
    public final TextView secondStepText;

    @NonNull
    public final TextView thirdStepText;

    /**
     * backButton and nextButton are both MaterialButton, so only their position in the constructor
     * tells them apart.
     */
    @NonNull
    public final MaterialButton backButton;

    /**
     * A RecyclerView, so it shows no items until a layout manager and an adapter are set on it.
     */
    @NonNull
    public final RecyclerView deviceList;

    @NonNull
    public final MaterialButton nextButton;

    /**
     * progressBar and loader are two separate progress indicators: a platform ProgressBar and a
     * TashieLoader from the dotsloader library.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TashieLoader loader;

    /**
     * contentLayout and footerLayout are both ConstraintLayout containers.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView scanImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView getReadyDesc;
    /**
     * Stores the 17 views in declaration order. The six TextView parameters, from titleText to
     * thirdStepText plus getReadyDesc, share a type, so a subclass that passes them out of order
     * still compiles but binds the wrong text.
     */
    protected FragmentTagzGetReadyToScanBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView titleText, TextView subtitleText, ViewFlipper messageFlipper, TextView firstStepText, TextView secondStepText, TextView thirdStepText, MaterialButton backButton, RecyclerView deviceList, MaterialButton nextButton, ProgressBar progressBar, TashieLoader loader, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ImageView scanImage, Toolbar toolbar, TextView getReadyDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageFlipper = messageFlipper;
        this.firstStepText = firstStepText;
        this.secondStepText = secondStepText;
        this.thirdStepText = thirdStepText;
        this.backButton = backButton;
        this.deviceList = deviceList;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.loader = loader;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.scanImage = scanImage;
        this.toolbar = toolbar;
        this.getReadyDesc = getReadyDesc;
    }
    /**
     * Parent and attach flag pass through unchanged; the component is the app-wide default, or
     * null if none was set.
     */
    @NonNull
    public static FragmentTagzGetReadyToScanBinding inflate(@NonNull LayoutInflater inflater,
              @Nullable ViewGroup root,  boolean attachToRoot) {
            return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params even when attachToRoot is false, and the new view is added to it
     * only when attachToRoot is true. Marked deprecated; inflate reaches it with the default
     * component.
     */
    @Deprecated @NonNull
    public static FragmentTagzGetReadyToScanBinding inflateWith(@NonNull LayoutInflater inflater,
              @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
       return ViewDataBinding.<FragmentTagzGetReadyToScanBinding>inflateInternal(inflater, R.layout.fragment_tagz_get_ready_to_scan, root, attachToRoot, component);
    }
}

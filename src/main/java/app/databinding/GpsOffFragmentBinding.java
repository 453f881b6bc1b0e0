/*
 * Exposes the views of the fragment_gps_off layout as public final fields: an app bar with its
 * toolbar, an image, a text view and two linear layouts. Callers get an instance through inflate,
 * which adds the default binding component and hands off to inflateWithComponent. That method asks
 * the data binding runtime to inflate the layout and casts the returned binding to this abstract
 * type, whose protected constructor fills the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class GpsOffFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view parameter is stored once into its matching field. linearLayout1 and linearLayout2
   * share a type, so swapping those two arguments would still compile and bind the wrong view.
   */
  protected GpsOffFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageView, LinearLayout linearLayout1,
      LinearLayout linearLayout2, TextView textView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static GpsOffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GpsOffFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root are passed through unchanged, so whether the inflated view joins root
    // is decided by the runtime's inflate call.
    return (GpsOffFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gps_off, root, attachToRoot, component);
  }
}

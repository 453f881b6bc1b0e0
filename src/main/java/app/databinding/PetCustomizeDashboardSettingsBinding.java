package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Holds the views of fragment_pet_customize_dashboard_settings: twelve checkbox and text pairs
 * plus the app bar, toolbar, scroll view and list layout. The fields are kept in constructor
 * parameter order. Most parameters share the types MaterialCheckBox or TextView, so a caller that
 * swaps checkBox3 and checkBox4 still compiles but binds each field to the other row's view.
 */
public abstract class PetCustomizeDashboardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialCheckBox checkBox3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MaterialCheckBox checkBox4;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialCheckBox checkBox5;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final MaterialCheckBox checkBox6;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialCheckBox checkBox7;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final MaterialCheckBox checkBox8;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MaterialCheckBox checkBox9;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final MaterialCheckBox checkBox10;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCheckBox checkBox11;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final MaterialCheckBox checkBox12;

  @NonNull
  public final TextView textView12;

  protected PetCustomizeDashboardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox1, TextView textView1, AppBarLayout appBar,
      MaterialCheckBox checkBox2, TextView textView2, MaterialCheckBox checkBox3,
      TextView textView3, MaterialCheckBox checkBox4, TextView textView4,
      LinearLayout linearLayout, MaterialCheckBox checkBox5, TextView textView5,
      MaterialCheckBox checkBox6, TextView textView6, ScrollView scrollView,
      MaterialCheckBox checkBox7, TextView textView7, MaterialCheckBox checkBox8,
      TextView textView8, MaterialCheckBox checkBox9, TextView textView9,
      MaterialCheckBox checkBox10, TextView textView10, Toolbar toolbar,
      MaterialCheckBox checkBox11, TextView textView11, MaterialCheckBox checkBox12,
      TextView textView12) {
    // _localFieldCount is the number of observable fields the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox1 = checkBox1;
    this.textView1 = textView1;
    this.appBar = appBar;
    this.checkBox2 = checkBox2;
    this.textView2 = textView2;
    this.checkBox3 = checkBox3;
    this.textView3 = textView3;
    this.checkBox4 = checkBox4;
    this.textView4 = textView4;
    this.linearLayout = linearLayout;
    this.checkBox5 = checkBox5;
    this.textView5 = textView5;
    this.checkBox6 = checkBox6;
    this.textView6 = textView6;
    this.scrollView = scrollView;
    this.checkBox7 = checkBox7;
    this.textView7 = textView7;
    this.checkBox8 = checkBox8;
    this.textView8 = textView8;
    this.checkBox9 = checkBox9;
    this.textView9 = textView9;
    this.checkBox10 = checkBox10;
    this.textView10 = textView10;
    this.toolbar = toolbar;
    this.checkBox11 = checkBox11;
    this.textView11 = textView11;
    this.checkBox12 = checkBox12;
    this.textView12 = textView12;
  }

  @NonNull
  public static PetCustomizeDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PetCustomizeDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_pet_customize_dashboard_settings and returns its binding. Whether the root
    // is attached is left to the inflater through attachToRoot.
    return ViewDataBinding.<PetCustomizeDashboardSettingsBinding>inflateInternal(inflater, R.layout.fragment_pet_customize_dashboard_settings, root, attachToRoot, component);
  }
}

/*
 * Base data binding for a setup screen with SSID and password inputs, holding final references to
 * seventeen views. These are an app bar and toolbar, the two inputs with their layouts, three
 * progress bars, four buttons, a frame, status and label texts, and an icon. A subclass passes all
 * the views to the constructor, while the static inflate methods inflate the layout and let the
 * data binding library create that subclass. Callers normally use the three-argument inflate,
 * which fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WifiSetupBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatAutoCompleteTextView ssidInput;

  @NonNull
  public final TextInputLayout ssidLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView label;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton remove;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The component, root and field count go to ViewDataBinding first, and each view argument is
   * then stored unchanged. The subclass must therefore pass its views in exactly this parameter
   * order.
   */
  protected WifiSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton button, AppCompatAutoCompleteTextView ssidInput,
      TextInputLayout ssidLayout, ProgressBar progress, TextView statusText,
      TextInputEditText passwordInput, TextInputLayout passwordLayout, ProgressBar loadingProgress,
      AppCompatButton firstButton, AppCompatButton secondButton, FrameLayout frame, TextView label,
      Toolbar toolbar, ImageView icon, MaterialButton remove, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.ssidInput = ssidInput;
    this.ssidLayout = ssidLayout;
    this.progress = progress;
    this.statusText = statusText;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.loadingProgress = loadingProgress;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.frame = frame;
    this.label = label;
    this.toolbar = toolbar;
    this.icon = icon;
    this.remove = remove;
    this.progressBar = progressBar;
  }

  @NonNull
  public static WifiSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component, the
    // one set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the setup layout against root, attaching it only when attachToRoot
    // is true. It returns the binding the library builds for that layout, with the given component
    // handed to it.
    return ViewDataBinding.<WifiSetupBinding>inflateInternal(inflater, R.layout.fragment_wifi_setup, root, attachToRoot, component);
  }
}

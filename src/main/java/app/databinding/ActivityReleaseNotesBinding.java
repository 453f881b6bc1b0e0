package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordavio.wagz.R;

public abstract class ActivityReleaseNotesBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton actionButton;

  protected ActivityReleaseNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.view.View divider,
      android.widget.ImageView logo,
      android.widget.TextView subtitleText,
      android.widget.TextView titleText,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.divider = divider;
    this.logo = logo;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ActivityReleaseNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_release_notes, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseNotesBinding>inflateInternal(inflater, R.layout.activity_release_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseNotesBinding>inflateInternal(inflater, R.layout.activity_release_notes, null, false, component);
  }
}

package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnProfilePhotoNormal;

  @NonNull
  public final android.widget.ImageView placeholderIv;

  @NonNull
  public final android.widget.ImageView profileImageView;

  @NonNull
  public final android.widget.FrameLayout photoContainer;

  protected ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnProfilePhotoNormal,
      android.widget.ImageView placeholderIv,
      android.widget.ImageView profileImageView,
      android.widget.FrameLayout photoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProfilePhotoNormal = btnProfilePhotoNormal;
    this.placeholderIv = placeholderIv;
    this.profileImageView = profileImageView;
    this.photoContainer = photoContainer;
  }
}

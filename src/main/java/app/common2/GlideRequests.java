package app.common2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import u0.g;

/**
 * Request manager that creates {@link GlideRequest}s and applies {@link GlideRequestOptions}.
 */
public class GlideRequests extends com.bumptech.glide.n_2 {
  public GlideRequests(@NonNull com.bumptech.glide.c_2 glide,
      @NonNull com.bumptech.glide.manager.l_2 lifecycle,
      @NonNull com.bumptech.glide.manager.r_2 treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Plain options are wrapped in a new GlideRequestOptions before being passed up, so the stored
   * options are always this type. Options already of that type pass through unchanged.
   */
  @Override
  protected void v(@NonNull g options) {
    if (options instanceof GlideRequestOptions) {
      super.v(options);
    } else {
      super.v(new GlideRequestOptions().a(options));
    }
  }

  @Override
  @CheckResult
  @NonNull
  public <ResourceType> GlideRequest<ResourceType> f(@NonNull Class<ResourceType> resourceClass) {
    // Passes the inherited e and f in the glide and context positions, and this manager as the
    // request manager.
    return new GlideRequest<>(e, this, resourceClass, f);
  }

  /**
   * Not an override. It calls p under a readable name and casts the result to
   * GlideRequest<Drawable>.
   */
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadUri(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.p(uri);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Bitmap> g() {
    return (GlideRequest<Bitmap>) super.g();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> k() {
    return (GlideRequest<Drawable>) super.k();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> q(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.q(model);
  }
}

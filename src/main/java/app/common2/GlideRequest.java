package app.common2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.options.e_2;

import u0.f_2;

/**
 * Request builder whose chained methods return this type.
 */
public class GlideRequest<TranscodeType> extends com.bumptech.glide.m_2<TranscodeType> {
  /**
   * Package-private. GlideRequests.f creates it, passing itself as the request manager.
   */
  GlideRequest(@NonNull com.bumptech.glide.c_2 glide, @NonNull com.bumptech.glide.n_2 requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Every override here only calls the superclass and casts the result, so a chain keeps
   * GlideRequest<TranscodeType>. If the superclass returns a builder of another type, the cast
   * throws ClassCastException.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> n0(@Nullable f_2<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.n0(requestListener);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> a(@NonNull u0.a_2<?> options) {
    return (GlideRequest<TranscodeType>) super.a(options);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> c() {
    return (GlideRequest<TranscodeType>) super.c();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> d() {
    return (GlideRequest<TranscodeType>) super.d();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> e() {
    return (GlideRequest<TranscodeType>) super.e();
  }

  /**
   * The copy must also be a GlideRequest, or the cast throws ClassCastException.
   */
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> g(@NonNull Class<?> resourceClass) {
    return (GlideRequest<TranscodeType>) super.g(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> h(@NonNull g0.a_2 strategy) {
    return (GlideRequest<TranscodeType>) super.h(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> i(
      @NonNull com.bumptech.glide.load.resource.bitmap.m_2 downsampleStrategy) {
    return (GlideRequest<TranscodeType>) super.i(downsampleStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> j(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.j(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> k(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.k(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> l(@Nullable Drawable errorDrawable) {
    return (GlideRequest<TranscodeType>) super.l(errorDrawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> B0(@Nullable f_2<TranscodeType> targetListener) {
    return (GlideRequest<TranscodeType>) super.B0(targetListener);
  }

  /**
   * Not an override. It calls C0 under a readable name and casts the result the same way as the
   * overrides.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> loadBitmap(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.C0(bitmap);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> D0(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.D0(uri);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> E0(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.E0(model);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> P() {
    return (GlideRequest<TranscodeType>) super.P();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> Q() {
    return (GlideRequest<TranscodeType>) super.Q();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> R() {
    return (GlideRequest<TranscodeType>) super.R();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> S() {
    return (GlideRequest<TranscodeType>) super.S();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> V(int width, int height) {
    return (GlideRequest<TranscodeType>) super.V(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> X(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.X(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> Y(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.Y(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> Z(@NonNull com.bumptech.glide.j_2 priority) {
    return (GlideRequest<TranscodeType>) super.Z(priority);
  }

  /**
   * The option type here comes from e0, not from app.options as in GlideRequestOptions.
   */
  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequest<TranscodeType> e0(@NonNull e0.f_2<Y> option, @NonNull Y y) {
    return (GlideRequest<TranscodeType>) super.e0(option, y);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> f0(@NonNull e_2 key) {
    return (GlideRequest<TranscodeType>) super.f0(key);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> g0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.g0(sizeMultiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> h0(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.h0(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> j0(@NonNull e0.k_2<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.j0(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> m0(boolean isTransformationRequired) {
    return (GlideRequest<TranscodeType>) super.m0(isTransformationRequired);
  }

}

package app.common2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.options.e_2;
import app.options.f_2;

import u0.g;

/**
 * Request options whose chained methods return this type.
 */
public final class GlideRequestOptions extends g {
  /**
   * Every override here only calls the superclass and casts the result, so a chain keeps this
   * type. The cast throws ClassCastException if the superclass returns some other options object.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions l(@Nullable Drawable errorDrawable) {
    return (GlideRequestOptions) super.l(errorDrawable);
  }

  @Override
  @NonNull
  public GlideRequestOptions P() {
    return (GlideRequestOptions) super.P();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions Q() {
    return (GlideRequestOptions) super.Q();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions R() {
    return (GlideRequestOptions) super.R();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions S() {
    return (GlideRequestOptions) super.S();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions V(int width, int height) {
    return (GlideRequestOptions) super.V(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions X(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.X(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions Y(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.Y(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions Z(@NonNull com.bumptech.glide.j_2 priority) {
    return (GlideRequestOptions) super.Z(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequestOptions e0(@NonNull f_2<Y> option, @NonNull Y y) {
    return (GlideRequestOptions) super.e0(option, y);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions f0(@NonNull e_2 key) {
    return (GlideRequestOptions) super.f0(key);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions g0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideRequestOptions) super.g0(sizeMultiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions h0(boolean skipMemoryCache) {
    return (GlideRequestOptions) super.h0(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions j0(@NonNull e0.k_2<Bitmap> transformation) {
    return (GlideRequestOptions) super.j0(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions m0(boolean isTransformationRequired) {
    return (GlideRequestOptions) super.m0(isTransformationRequired);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions a(@NonNull u0.a_2<?> options) {
    return (GlideRequestOptions) super.a(options);
  }

  @Override
  @NonNull
  public GlideRequestOptions b() {
    return (GlideRequestOptions) super.b();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions e() {
    return (GlideRequestOptions) super.e();
  }

  /**
   * The copy must also be a GlideRequestOptions, or the cast throws ClassCastException.
   */
  @Override
  @CheckResult
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions g(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions) super.g(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions h(@NonNull g0.a_2 strategy) {
    return (GlideRequestOptions) super.h(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions i(
      @NonNull com.bumptech.glide.load.resource.bitmap.m_2 downsampleStrategy) {
    return (GlideRequestOptions) super.i(downsampleStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions j(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.j(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions k(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.k(drawable);
  }



}

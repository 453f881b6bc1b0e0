package com.tordavio.client.features.location.model;

import android.content.Context;

import javax.inject.Provider;


public final class RalsaVioPrefs_Factory implements Provider<RalsaVioPrefs> {
  private final Provider<Context> contextProvider;

  public RalsaVioPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RalsaVioPrefs get() {
    // The context provider is asked on every get(), and each call builds a new RalsaVioPrefs;
    // nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static RalsaVioPrefs_Factory create(Provider<Context> contextProvider) {
    return new RalsaVioPrefs_Factory(contextProvider);
  }

  /** Proxies {@link RalsaVioPrefs#RalsaVioPrefs(Context)}. */
  public static RalsaVioPrefs newInstance(Context context) {
    return new RalsaVioPrefs(context);
  }
}

/*
 * Builds a WagzAnalytics from a Context and an AnalyticsRepository drawn from two injected
 * providers. create wraps the providers once at wiring time. get() resolves both and constructs a
 * new object per call. newInstance is the plain constructor call that get() delegates to.
 */
package com.tordavio.client.features.analytics.model;

import android.content.Context;

import javax.inject.Provider;


public final class WagzAnalytics_Factory implements Provider<WagzAnalytics> {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsRepository> repositoryProvider;

  public WagzAnalytics_Factory(Provider<Context> appContextProvider,
      Provider<AnalyticsRepository> repositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WagzAnalytics get() {
    return newInstance(appContextProvider.get(), repositoryProvider.get());
  }

  public static WagzAnalytics_Factory create(Provider<Context> appContextProvider,
      Provider<AnalyticsRepository> repositoryProvider) {
    return new WagzAnalytics_Factory(appContextProvider, repositoryProvider);
  }

  public static WagzAnalytics newInstance(Context appContext, AnalyticsRepository repository) {
    return new WagzAnalytics(appContext, repository);
  }
}

/*
 * Supplies AnalyticsRepository instances for dependency injection by pulling a Context, an
 * AnalyticsService and an EventAnalyticsDao from three providers and passing them to the
 * repository's constructor. get() resolves each provider on every call, so it builds a new
 * repository each time unless an outer scope caches the result. newInstance lets a caller that
 * already holds the three values skip the providers.
 */
package com.tordavio.client.features.analytics.model;

import android.content.Context;

import com.tordavio.client.features.analytics.api.AnalyticsService;

import app.analytics.dao.EventAnalyticsDao;

import javax.inject.Provider;


public final class AnalyticsRepository_Factory implements Provider<AnalyticsRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsService> serviceProvider;

  private final Provider<EventAnalyticsDao> eventAnalyticsDaoProvider;

  public AnalyticsRepository_Factory(Provider<Context> appContextProvider,
      Provider<AnalyticsService> serviceProvider,
      Provider<EventAnalyticsDao> eventAnalyticsDaoProvider) {
    this.appContextProvider = appContextProvider;
    this.serviceProvider = serviceProvider;
    this.eventAnalyticsDaoProvider = eventAnalyticsDaoProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Providers are resolved left to right in constructor-argument order, and each call returns a
    // freshly constructed repository.
    return newInstance(appContextProvider.get(), serviceProvider.get(), eventAnalyticsDaoProvider.get());
  }

  public static AnalyticsRepository_Factory create(
      Provider<Context> appContextProvider,
      Provider<AnalyticsService> serviceProvider,
      Provider<EventAnalyticsDao> eventAnalyticsDaoProvider) {
    return new AnalyticsRepository_Factory(appContextProvider, serviceProvider, eventAnalyticsDaoProvider);
  }

  public static AnalyticsRepository newInstance(Context appContext, AnalyticsService service,
      EventAnalyticsDao eventAnalyticsDao) {
    return new AnalyticsRepository(appContext, service, eventAnalyticsDao);
  }
}

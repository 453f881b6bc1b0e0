/*
 * Creates a ScannerViewModel from the Application its provider supplies. get() resolves the
 * Application on each call and passes it to newInstance, which calls the constructor.
 */
package com.tordavio.client.bluetooth.scanning;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerViewModel_Factory implements Factory<ScannerViewModel> {
  private final Provider<Application> applicationProvider;

  public ScannerViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScannerViewModel get() {
    // Nothing here caches the result, so each get() yields a new ScannerViewModel.
    return newInstance(applicationProvider.get());
  }

  public static ScannerViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new ScannerViewModel_Factory(applicationProvider);
  }

  public static ScannerViewModel newInstance(Application application) {
    return new ScannerViewModel(application);
  }
}

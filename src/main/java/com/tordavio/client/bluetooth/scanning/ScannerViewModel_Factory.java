package com.tordavio.client.bluetooth.scanning;

import android.app.Application;

import eb.c_2;

import hb.a_2;

/**
 * Each get() builds a new ScannerViewModel around the Application from applicationProvider. The
 * parameter type rules out passing an Activity context.
 */
public final class ScannerViewModel_Factory implements c_2<ScannerViewModel> {
  private final a_2<Application> applicationProvider;

  public ScannerViewModel_Factory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScannerViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ScannerViewModel_Factory create(
      a_2<Application> applicationProvider) {
    return new ScannerViewModel_Factory(applicationProvider);
  }

  public static ScannerViewModel newInstance(Application application) {
    return new ScannerViewModel(application);
  }
}

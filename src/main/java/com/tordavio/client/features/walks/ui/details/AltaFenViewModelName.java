package com.tordavio.client.features.walks.ui.details;

/** Provides the fully qualified class name of AltaFenViewModel. */
public final class AltaFenViewModelName {
  public static String viewModelClassName() {
    // A literal rather than Class.getName(), so moving or renaming the view model class without
    // editing this breaks the match.
    return "com.tordavio.client.features.walks.ui.details.AltaFenViewModel";
  }
}

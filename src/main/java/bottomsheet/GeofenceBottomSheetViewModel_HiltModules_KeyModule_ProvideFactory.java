package bottomsheet;

import dagger.internal.Factory;

public final class GeofenceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The key is GeofenceBottomSheetViewModel's fully qualified class name, as in the component's ViewModel map.
    return "com.tordavio.client.features.geofence.ui.bottomsheet.GeofenceBottomSheetViewModel";
  }
}

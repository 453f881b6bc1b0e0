package app.geofence;

/**
 * The component interface that injects {@link PetGeofenceSheet}.
 */
public interface BottomSheetInjector {
  void injectGeofenceBottomSheetFragment(PetGeofenceSheet fragment);
}

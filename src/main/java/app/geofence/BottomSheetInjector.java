package app.geofence;

/**
 * The generated component is cast to this type. A component that doesn't implement it fails with
 * ClassCastException.
 */
public interface BottomSheetInjector {
  public void injectGeofenceBottomSheetFragment(
      PetGeofenceSheet petGeofenceSheet);
}

/*
 * Declares the call a component uses to fill a TagzDetailsFragment's fields.
 */
package com.tordavio.client.features.geofence.ui.tagzdetails;

public interface TagzDetailsFragmentInjector {
  void inject(TagzDetailsFragment tagzDetailsFragment);
}

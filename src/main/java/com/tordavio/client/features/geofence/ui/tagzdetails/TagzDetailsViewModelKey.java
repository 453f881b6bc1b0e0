/*
 * Supplies the TagzDetailsViewModel class name as a non-null String, either statically through
 * provide or through get.
 */
package com.tordavio.client.features.geofence.ui.tagzdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagzDetailsViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TagzDetailsViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}

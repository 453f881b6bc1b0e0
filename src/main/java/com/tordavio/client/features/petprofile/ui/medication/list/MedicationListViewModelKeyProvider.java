/*
 * Dagger factory whose get and static resolveViewModelKey both return the view model's fully
 * qualified class name, throwing NullPointerException if that name is null.
 */
package com.tordavio.client.features.petprofile.ui.medication.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedicationListViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return resolveViewModelKey();
  }

  public static String resolveViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MedicationListViewModelName.getViewModelClassName());
  }
}

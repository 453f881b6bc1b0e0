package com.tordavio.client.features.petprofile.ui.medication.list;

import eb.c_2;
import eb.f_2;

public final class MedicationListViewModelKeyProvider implements c_2<String> {
  @Override
  public String get() {
    return resolveViewModelKey();
  }

  /**
   * The static form and get() return the same derived key.
   */
  public static String resolveViewModelKey() {
    return f_2.e(MedicationListViewModelName.getViewModelClassName());
  }
}

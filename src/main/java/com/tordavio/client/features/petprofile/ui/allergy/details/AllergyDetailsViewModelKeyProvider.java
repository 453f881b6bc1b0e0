/*
 * Dagger factory that supplies the allergy details view model's class name as a String key; get
 * and viewModelKey return it after a non-null check that throws on null.
 */
package com.tordavio.client.features.petprofile.ui.allergy.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllergyDetailsViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return viewModelKey();
  }

  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(AllergyDetailsViewModelClass.viewModelClassName());
  }
}

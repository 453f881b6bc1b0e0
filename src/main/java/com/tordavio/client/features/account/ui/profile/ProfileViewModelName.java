/*
 * Returns the fully qualified profile view model class name as a constant string.
 */
package com.tordavio.client.features.account.ui.profile;

public final class ProfileViewModelName {
  public static String getViewModelClassName() {
    return "com.tordavio.client.features.account.ui.profile.ProfileViewModel";
  }
}

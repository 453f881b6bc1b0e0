/*
 * Holds a fixed class-name string returned by getClassName().
 */
package app.pet.card;

public final class PetCardViewModelClassName {
  public static String getClassName() {
    return "com.tordavio.client.features.home.ui.customviews.PetCardViewModel";
  }
}

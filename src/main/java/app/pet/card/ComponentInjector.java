/*
 * Injection entry point a generated component implements to fill a PetCardView.
 */
package app.pet.card;

public interface ComponentInjector {

  void inject(PetCardView instance);
}

/*
 * Injection entry point a generated component implements to fill a ContactSupportView.
 */
package app.pet.card;

public interface CardInjector {

  void inject(ContactSupportView instance);
}

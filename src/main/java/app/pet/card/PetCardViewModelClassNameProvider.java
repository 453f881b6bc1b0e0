package app.pet.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PetCardViewModelClassNameProvider implements Factory<String> {
  public static String provide() {
    // Returns the same constant string through Preconditions.checkNotNullFromProvides on every call.
    return Preconditions.checkNotNullFromProvides(PetCardViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}

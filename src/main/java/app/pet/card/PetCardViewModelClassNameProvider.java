package app.pet.card;

import eb.c_2;
import eb.f_2;

public final class PetCardViewModelClassNameProvider implements c_2<String> {
  public static String provide() {
    // Returns the same constant string through f_2.e on every call.
    return f_2.e(PetCardViewModelClassName.getClassName());
  }
}

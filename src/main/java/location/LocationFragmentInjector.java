package location;

import app.garlator.GarlaTorFragment;

/**
 * Injection entry point for the pet info sheet shown over the locate map.
 */
public interface LocationFragmentInjector {
    void injectInfoSheetFragment(GarlaTorFragment garlaTorFragment);
}

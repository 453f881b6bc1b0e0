package bleservice;

import dagger.internal.Factory;

public final class BleServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The key is BleServiceViewModel's fully qualified class name, as in the component's ViewModel map.
    return "com.tordavio.client.ui.base.BleServiceViewModel";
  }
}

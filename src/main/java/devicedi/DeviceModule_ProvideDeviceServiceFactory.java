package devicedi;

import com.tordavio.client.features.device.api.DeviceService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideDeviceServiceFactory implements Factory<DeviceService> {
  private final Provider<Retrofit> retrofitProvider;

  public DeviceModule_ProvideDeviceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceService get() {
    return provideDeviceService(retrofitProvider.get());
  }

  public static DeviceService provideDeviceService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideDeviceService(retrofit));
  }
}

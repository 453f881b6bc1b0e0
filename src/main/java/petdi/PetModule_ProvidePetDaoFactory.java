package petdi;

import app.database2.PetDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PetModule_ProvidePetDaoFactory implements Factory<PetDao> {
  private final Provider<AppDatabase> databaseProvider;

  public PetModule_ProvidePetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PetDao get() {
    return providePetDao(databaseProvider.get());
  }

  public static PetDao providePetDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(PetModule.INSTANCE.providePetDao(database));
  }
}

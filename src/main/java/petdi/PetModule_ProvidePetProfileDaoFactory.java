package petdi;

import app.database2.BreedDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PetModule_ProvidePetProfileDaoFactory implements Factory<BreedDao> {
  private final Provider<AppDatabase> databaseProvider;

  public PetModule_ProvidePetProfileDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BreedDao get() {
    return providePetProfileDao(databaseProvider.get());
  }

  public static BreedDao providePetProfileDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(PetModule.INSTANCE.providePetProfileDao(database));
  }
}

package petdi;

import app.database2.MedicationDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PetModule_ProvidePetBreedDaoFactory implements Factory<MedicationDao> {
  private final Provider<AppDatabase> databaseProvider;

  public PetModule_ProvidePetBreedDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MedicationDao get() {
    return providePetBreedDao(databaseProvider.get());
  }

  public static MedicationDao providePetBreedDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(PetModule.INSTANCE.providePetBreedDao(database));
  }
}

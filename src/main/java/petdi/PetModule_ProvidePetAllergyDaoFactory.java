package petdi;

import app.database2.AllergyDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PetModule_ProvidePetAllergyDaoFactory implements Factory<AllergyDao> {
  private final Provider<AppDatabase> databaseProvider;

  public PetModule_ProvidePetAllergyDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AllergyDao get() {
    return providePetAllergyDao(databaseProvider.get());
  }

  public static AllergyDao providePetAllergyDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(PetModule.INSTANCE.providePetAllergyDao(database));
  }
}

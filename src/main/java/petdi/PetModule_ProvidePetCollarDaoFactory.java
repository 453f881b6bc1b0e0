package petdi;

import app.database2.LifestyleDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PetModule_ProvidePetCollarDaoFactory implements Factory<LifestyleDao> {
  private final Provider<AppDatabase> databaseProvider;

  public PetModule_ProvidePetCollarDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LifestyleDao get() {
    return providePetCollarDao(databaseProvider.get());
  }

  public static LifestyleDao providePetCollarDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(PetModule.INSTANCE.providePetCollarDao(database));
  }
}

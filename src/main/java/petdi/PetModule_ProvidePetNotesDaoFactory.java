package petdi;

import app.database2.TemperamentDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PetModule_ProvidePetNotesDaoFactory implements Factory<TemperamentDao> {
  private final Provider<AppDatabase> databaseProvider;

  public PetModule_ProvidePetNotesDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TemperamentDao get() {
    return providePetNotesDao(databaseProvider.get());
  }

  public static TemperamentDao providePetNotesDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(PetModule.INSTANCE.providePetNotesDao(database));
  }
}

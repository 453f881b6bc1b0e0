package visitdi;

import app.visits.dao.VisitDao;
import app.visits.di.VisitModule;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitModule_ProvideVisitDaoFactory implements Factory<VisitDao> {
  private final Provider<AppDatabase> databaseProvider;

  public VisitModule_ProvideVisitDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VisitDao get() {
    return provideVisitDao(databaseProvider.get());
  }

  public static VisitDao provideVisitDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(VisitModule.INSTANCE.provideVisitDao(database));
  }
}

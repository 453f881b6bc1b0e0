/*
 * Supplies UserRepository instances to Dagger from five stored providers. The constructor only
 * keeps the providers, and each get() call reads every provider at that moment and passes the
 * values to newInstance, which calls the UserRepository constructor. create is a static shortcut
 * for building the factory, and newInstance can be called directly when the five dependencies are
 * already in hand.
 */
package com.tordavio.client.features.user.model;

import com.tordavio.client.features.user.api.UserService;

import app.storage.dao.AddressDao;
import app.storage.dao.CountriesDao;
import app.storage.dao.SettingsDao;
import app.storage.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserService> serviceProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * Despite its name, this holds a SettingsDao provider, and its value fills the statesDao
   * parameter of newInstance.
   */
  private final Provider<SettingsDao> statesDaoProvider;

  private final Provider<CountriesDao> countriesDaoProvider;

  private final Provider<AddressDao> addressesDaoProvider;

  public UserRepository_Factory(Provider<UserService> serviceProvider,
      Provider<UserDao> userDaoProvider,
      Provider<SettingsDao> statesDaoProvider,
      Provider<CountriesDao> countriesDaoProvider,
      Provider<AddressDao> addressesDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.userDaoProvider = userDaoProvider;
    this.statesDaoProvider = statesDaoProvider;
    this.countriesDaoProvider = countriesDaoProvider;
    this.addressesDaoProvider = addressesDaoProvider;
  }

  @Override
  public UserRepository get() {
    // Each call builds a new UserRepository and asks all five providers again, so any sharing of
    // the service or DAOs comes from the providers. The argument order must match newInstance's
    // parameter order.
    return newInstance(serviceProvider.get(), userDaoProvider.get(), statesDaoProvider.get(), countriesDaoProvider.get(), addressesDaoProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserService> serviceProvider,
      Provider<UserDao> userDaoProvider,
      Provider<SettingsDao> statesDaoProvider,
      Provider<CountriesDao> countriesDaoProvider,
      Provider<AddressDao> addressesDaoProvider) {
    return new UserRepository_Factory(serviceProvider, userDaoProvider, statesDaoProvider, countriesDaoProvider, addressesDaoProvider);
  }

  public static UserRepository newInstance(UserService service, UserDao userDao, SettingsDao statesDao,
      CountriesDao countriesDao, AddressDao addressDao) {
    return new UserRepository(service, userDao, statesDao, countriesDao, addressDao);
  }
}

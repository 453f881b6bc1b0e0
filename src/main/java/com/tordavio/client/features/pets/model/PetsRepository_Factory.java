/*
 * Builds PetsRepository instances for Dagger from seven providers: one remote service and six
 * DAOs. On each call, get() resolves every provider and passes the results to newInstance, so each
 * call yields a new repository and nothing is cached here. create wires the factory from
 * providers, while newInstance builds a repository directly from ready values.
 */
package com.tordavio.client.features.pets.model;

import com.tordavio.client.features.pets.api.PetsService;

import app.database2.AllergyDao;
import app.database2.BreedDao;
import app.database2.LifestyleDao;
import app.database2.MedicationDao;
import app.database2.PetDao;
import app.database2.TemperamentDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PetsRepository_Factory implements Factory<PetsRepository> {
  /**
   * Each field is held unresolved so the dependency is fetched at get() time rather than at
   * construction.
   */
  private final Provider<PetsService> serviceProvider;

  private final Provider<PetDao> petsDaoProvider;

  private final Provider<MedicationDao> medicationsDaoProvider;

  private final Provider<AllergyDao> allergiesDaoProvider;

  private final Provider<BreedDao> breedsDaoProvider;

  private final Provider<TemperamentDao> temperamentsDaoProvider;

  private final Provider<LifestyleDao> lifestylesDaoProvider;

  public PetsRepository_Factory(Provider<PetsService> serviceProvider,
      Provider<PetDao> petsDaoProvider,
      Provider<MedicationDao> medicationsDaoProvider,
      Provider<AllergyDao> allergiesDaoProvider,
      Provider<BreedDao> breedsDaoProvider,
      Provider<TemperamentDao> temperamentsDaoProvider,
      Provider<LifestyleDao> lifestylesDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.petsDaoProvider = petsDaoProvider;
    this.medicationsDaoProvider = medicationsDaoProvider;
    this.allergiesDaoProvider = allergiesDaoProvider;
    this.breedsDaoProvider = breedsDaoProvider;
    this.temperamentsDaoProvider = temperamentsDaoProvider;
    this.lifestylesDaoProvider = lifestylesDaoProvider;
  }

  @Override
  public PetsRepository get() {
    // Providers are resolved left to right in constructor order: service first, then pet,
    // medication, allergy, breed, temperament and lifestyle DAOs.
    return newInstance(serviceProvider.get(), petsDaoProvider.get(), medicationsDaoProvider.get(), allergiesDaoProvider.get(), breedsDaoProvider.get(), temperamentsDaoProvider.get(), lifestylesDaoProvider.get());
  }

  public static PetsRepository_Factory create(Provider<PetsService> serviceProvider,
      Provider<PetDao> petsDaoProvider,
      Provider<MedicationDao> medicationsDaoProvider,
      Provider<AllergyDao> allergiesDaoProvider,
      Provider<BreedDao> breedsDaoProvider,
      Provider<TemperamentDao> temperamentsDaoProvider,
      Provider<LifestyleDao> lifestylesDaoProvider) {
    // Stores the providers only; none is called until get().
    return new PetsRepository_Factory(serviceProvider, petsDaoProvider, medicationsDaoProvider, allergiesDaoProvider, breedsDaoProvider, temperamentsDaoProvider, lifestylesDaoProvider);
  }

  public static PetsRepository newInstance(PetsService service, PetDao petsDao,
      MedicationDao medicationsDao, AllergyDao allergiesDao, BreedDao breedsDao,
      TemperamentDao temperamentsDao, LifestyleDao lifestylesDao) {
    // Argument order must match the PetsRepository constructor; no value is checked for null here.
    return new PetsRepository(service, petsDao, medicationsDao, allergiesDao, breedsDao, temperamentsDao, lifestylesDao);
  }
}

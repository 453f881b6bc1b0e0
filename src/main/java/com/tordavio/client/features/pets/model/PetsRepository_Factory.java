package com.tordavio.client.features.pets.model;

import com.tordavio.client.features.pets.api.PetsService;

import app.database2.AllergyDao;
import app.database2.BreedDao;
import app.database2.LifestyleDao;
import app.database2.MedicationDao;
import app.database2.PetDao;
import app.database2.TemperamentDao;

import eb.c_2;

import hb.a_2;

/**
 * Builds a new PetsRepository on every get(). Nothing is cached here, so reuse depends on whoever
 * holds this factory.
 */
public final class PetsRepository_Factory implements c_2<PetsRepository> {
  private final a_2<PetsService> serviceProvider;

  private final a_2<PetDao> petsDaoProvider;

  private final a_2<MedicationDao> medicationsDaoProvider;

  private final a_2<AllergyDao> allergiesDaoProvider;

  private final a_2<BreedDao> breedsDaoProvider;

  private final a_2<TemperamentDao> temperamentsDaoProvider;

  private final a_2<LifestyleDao> lifestylesDaoProvider;

  public PetsRepository_Factory(a_2<PetsService> serviceProvider,
      a_2<PetDao> petsDaoProvider,
      a_2<MedicationDao> medicationsDaoProvider,
      a_2<AllergyDao> allergiesDaoProvider,
      a_2<BreedDao> breedsDaoProvider,
      a_2<TemperamentDao> temperamentsDaoProvider,
      a_2<LifestyleDao> lifestylesDaoProvider) {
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
    // Every provider is asked afresh on each call. The arguments follow PetsRepository's
    // constructor order: service, pets, medications, allergies, breeds, temperaments, lifestyles.
    return newInstance(serviceProvider.get(), petsDaoProvider.get(), medicationsDaoProvider.get(), allergiesDaoProvider.get(), breedsDaoProvider.get(), temperamentsDaoProvider.get(), lifestylesDaoProvider.get());
  }

  /**
   * Equivalent to the constructor. It only stores the providers and resolves none of them yet.
   */
  public static PetsRepository_Factory create(a_2<PetsService> serviceProvider,
      a_2<PetDao> petsDaoProvider,
      a_2<MedicationDao> medicationsDaoProvider,
      a_2<AllergyDao> allergiesDaoProvider,
      a_2<BreedDao> breedsDaoProvider,
      a_2<TemperamentDao> temperamentsDaoProvider,
      a_2<LifestyleDao> lifestylesDaoProvider) {
    return new PetsRepository_Factory(serviceProvider, petsDaoProvider, medicationsDaoProvider, allergiesDaoProvider, breedsDaoProvider, temperamentsDaoProvider, lifestylesDaoProvider);
  }

  /**
   * Builds from ready instances and skips the providers. The argument order must match the
   * PetsRepository constructor.
   */
  public static PetsRepository newInstance(PetsService service, PetDao petsDao,
      MedicationDao medicationsDao, AllergyDao allergiesDao, BreedDao breedsDao,
      TemperamentDao temperamentsDao, LifestyleDao lifestylesDao) {
    return new PetsRepository(service, petsDao, medicationsDao, allergiesDao, breedsDao, temperamentsDao, lifestylesDao);
  }
}

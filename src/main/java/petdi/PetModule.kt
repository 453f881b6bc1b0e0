package petdi

import app.database2.AllergyDao
import app.database2.BreedDao
import app.database2.LifestyleDao
import app.database2.MedicationDao
import app.database2.PetDao
import app.database2.TemperamentDao
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.features.pets.api.PetsService
import retrofit2.Retrofit

object PetModule {

    fun providePetsService(retrofit: Retrofit): PetsService = retrofit.create(PetsService::class.java)

    fun providePetDao(database: AppDatabase): PetDao = database.petDao()

    fun providePetBreedDao(database: AppDatabase): MedicationDao = database.medicationDao()

    fun providePetAllergyDao(database: AppDatabase): AllergyDao = database.allergyDao()

    fun providePetProfileDao(database: AppDatabase): BreedDao = database.breedDao()

    fun providePetNotesDao(database: AppDatabase): TemperamentDao = database.temperamentDao()

    fun providePetCollarDao(database: AppDatabase): LifestyleDao = database.lifestyleDao()
}

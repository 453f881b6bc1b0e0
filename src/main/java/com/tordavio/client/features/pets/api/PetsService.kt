/*
 * Declares the Retrofit HTTP endpoints for pets and for their lifestyles, breeds, temperaments,
 * devices, allergies, medications and profile images. The paths have no leading slash, so Retrofit
 * resolves them against the base URL the service is built with. All but the last method are
 * suspend functions typed as NetworkResponse, pairing a BaseResponse-wrapped payload with an
 * ErrorResponse error type. The profile image download instead returns a plain Call that the
 * caller must execute or enqueue itself.
 */
package com.tordavio.client.features.pets.api

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.pets.model.Allergy
import com.tordavio.client.features.pets.model.Breed
import com.tordavio.client.features.pets.model.CreateAllergyRequest
import com.tordavio.client.features.pets.model.CreateMedicationRequest
import com.tordavio.client.features.pets.model.CreatePetRequest
import com.tordavio.client.features.pets.model.DeleteResponse
import com.tordavio.client.features.pets.model.Medication
import com.tordavio.client.features.pets.model.PetProfileImage
import com.tordavio.client.features.pets.model.Temperament
import com.tordavio.client.features.pets.model.UpdateAllergyRequest
import com.tordavio.client.features.pets.model.UpdateMedicationRequest
import com.tordavio.client.features.pets.model.UpdatePetRequest
import com.tordavio.client.model.Pet
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PetsService {

    @GET("users/{userId}/pets")
    @Suppress("UNCHECKED_CAST")
    suspend fun getPets(@Path("userId") userId: Int): NetworkResponse<BaseResponse<List<Pet>>, ErrorResponse>

    /**
     * Retrofit URL-encodes each Path value before substituting it into its placeholder, because
     * encoded defaults to false.
     */
    @GET("users/{userId}/pets/{petId}")
    @Suppress("UNCHECKED_CAST")
    suspend fun getPet(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int
    ): NetworkResponse<BaseResponse<Pet>, ErrorResponse>

    @GET("pets/lifestyles")
    @Suppress("UNCHECKED_CAST")
    suspend fun getLifestyles(): NetworkResponse<BaseResponse<List<String>>, ErrorResponse>

    /**
     * The species value is sent as a query parameter. For example, "dog" produces
     * pets/breeds?species=dog.
     */
    @GET("pets/breeds")
    @Suppress("UNCHECKED_CAST")
    suspend fun getBreeds(@Query("species") species: String): NetworkResponse<BaseResponse<List<Breed>>, ErrorResponse>

    @GET("pets/temperaments")
    @Suppress("UNCHECKED_CAST")
    suspend fun getTemperaments(): NetworkResponse<BaseResponse<List<Temperament>>, ErrorResponse>

    @GET("users/{userId}/pets/{petId}/devices")
    @Suppress("UNCHECKED_CAST")
    suspend fun getPetDevices(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int
    ): NetworkResponse<BaseResponse<List<Device>>, ErrorResponse>

    /**
     * The Body object is serialized by the converter configured on the Retrofit instance, and the
     * created Pet comes back inside BaseResponse.
     */
    @POST("users/{userId}/pets")
    @Suppress("UNCHECKED_CAST")
    suspend fun createPet(
        @Path("userId") userId: Int,
        @Body request: CreatePetRequest
    ): NetworkResponse<BaseResponse<Pet>, ErrorResponse>

    @PATCH("users/{userId}/pets/{petId}")
    @Suppress("UNCHECKED_CAST")
    suspend fun updatePet(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int,
        @Body request: UpdatePetRequest
    ): NetworkResponse<BaseResponse<Pet>, ErrorResponse>

    /**
     * From this endpoint on, most methods take userId as a String, while the earlier ones take an
     * Int. Both are substituted into the same path segment.
     */
    @DELETE("users/{userId}/pets/{petId}")
    @Suppress("UNCHECKED_CAST")
    suspend fun deletePet(
        @Path("userId") userId: String,
        @Path("petId") petId: Int
    ): NetworkResponse<BaseResponse<DeleteResponse>, ErrorResponse>

    @GET("users/{userId}/pets/{petId}/allergies")
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllergies(
        @Path("userId") userId: String,
        @Path("petId") petId: Int
    ): NetworkResponse<BaseResponse<List<Allergy>>, ErrorResponse>

    @POST("users/{userId}/pets/{petId}/allergies")
    @Suppress("UNCHECKED_CAST")
    suspend fun createAllergy(
        @Path("userId") userId: String,
        @Path("petId") petId: Int,
        @Body request: CreateAllergyRequest
    ): NetworkResponse<BaseResponse<Allergy>, ErrorResponse>

    /**
     * allergyId picks the allergy to change, and userId and petId select the pet whose allergies
     * the path addresses.
     */
    @PATCH("users/{userId}/pets/{petId}/allergies/{allergyId}")
    @Suppress("UNCHECKED_CAST")
    suspend fun updateAllergy(
        @Path("userId") userId: String,
        @Path("petId") petId: Int,
        @Path("allergyId") allergyId: Int,
        @Body request: UpdateAllergyRequest
    ): NetworkResponse<BaseResponse<Allergy>, ErrorResponse>

    @DELETE("users/{userId}/pets/{petId}/allergies/{allergyId}")
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteAllergy(
        @Path("userId") userId: String,
        @Path("petId") petId: Int,
        @Path("allergyId") allergyId: Int
    ): NetworkResponse<BaseResponse<DeleteResponse>, ErrorResponse>

    @GET("users/{userId}/pets/{petId}/medications")
    @Suppress("UNCHECKED_CAST")
    suspend fun getMedications(
        @Path("userId") userId: String,
        @Path("petId") petId: Int
    ): NetworkResponse<BaseResponse<List<Medication>>, ErrorResponse>

    @POST("users/{userId}/pets/{petId}/medications")
    @Suppress("UNCHECKED_CAST")
    suspend fun createMedication(
        @Path("userId") userId: String,
        @Path("petId") petId: Int,
        @Body request: CreateMedicationRequest
    ): NetworkResponse<BaseResponse<Medication>, ErrorResponse>

    /**
     * The medicationId placeholder is filled from the parameter named allergyId. The Path
     * annotation, not the Kotlin parameter name, decides which segment it fills.
     */
    @PATCH("users/{userId}/pets/{petId}/medications/{medicationId}")
    @Suppress("UNCHECKED_CAST")
    suspend fun updateMedication(
        @Path("userId") userId: String,
        @Path("petId") petId: Int,
        @Path("medicationId") allergyId: Int,
        @Body request: UpdateMedicationRequest
    ): NetworkResponse<BaseResponse<Medication>, ErrorResponse>

    /**
     * As in updateMedication, the annotation maps the allergyId parameter onto the medicationId
     * segment.
     */
    @DELETE("users/{userId}/pets/{petId}/medications/{medicationId}")
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteMedication(
        @Path("userId") userId: String,
        @Path("petId") petId: Int,
        @Path("medicationId") allergyId: Int
    ): NetworkResponse<BaseResponse<DeleteResponse>, ErrorResponse>

    /**
     * The image is sent as a serialized Body through the configured converter, not as a multipart
     * part.
     */
    @POST("users/{userId}/images/pets/{petId}/profile")
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadPetProfileImage(
        @Path("userId") userId: String,
        @Path("petId") petId: Int,
        @Body image: PetProfileImage
    ): NetworkResponse<BaseResponse<PetProfileImage>, ErrorResponse>

    /**
     * This is a plain function rather than a suspend one, and it has no NetworkResponse wrapping.
     * The returned Call does nothing until executed or enqueued, and the caller must close the raw
     * ResponseBody it yields.
     */
    @GET("users/{userId}/images/pets/{petId}/profile")
    fun getPetProfileImage(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int
    ): Call<ResponseBody>
}

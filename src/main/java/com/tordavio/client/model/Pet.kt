/*
 * Models one pet as a mutable Room entity holding id, user and family ids, species, gender, size
 * with units, birth date, license and rabies records, and lists of temperaments and breeds.
 * getBreedsString and getTemperamentsString join those lists into comma-separated text, and
 * equals, hashCode and toString read both the lists and those strings. id is lateinit with no
 * default, so it must be assigned before equals, hashCode or toString run; copy checks it and
 * returns null instead.
 */
package com.tordavio.client.model

import androidx.annotation.NonNull
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import format.NameFormatter
import java.io.Serializable
import kotlin.math.floor

@StabilityInferred(parameters = 0)
@Entity
open class Pet : Cloneable, Serializable {
    @NonNull
    @PrimaryKey
    lateinit var id: String
    /**
     * The getter passes every read through NameFormatter.format while the setter stores the raw
     * value, so equals, hashCode and copy all see the formatted name.
     */
    var name: String? = null
        get() = NameFormatter.format(field)
        set(value) {
            field = value
        }
    var userId: String? = null
    var familyId: String? = null
    var species: String? = null
    var gender: String? = null
    var weight = 0f
    var weightUnits: String? = null

    var height = 0f
    var heightUnits: String? = null
    /**
     * Kept as text; getYearsAge parses it with LocalDate.parse, which needs ISO yyyy-MM-dd text
     * and throws on null or any other format.
     */
    var dateOfBirth: String? = null
    var licenseNumber: String? = null
    var licenseExpiration: String? = null
    var rabiesNumber: String? = null
    var rabiesExpiration: String? = null
    var lifestyle: String? = null
    var outlierAlerts: String? = null


    var temperaments: ArrayList<Temperament> = arrayListOf()

    /**
     * Breed is a data class, so equals and hashCode on this list compare every Breed field,
     * breedGroups included, element by element.
     */
    var breeds: ArrayList<Breed> = arrayListOf()

    /**
     * Appends each breed's name plus ", " and then cuts the last two characters, so an empty list
     * yields empty text; for Beagle and Pug the builder holds "Beagle, Pug, " and becomes "Beagle,
     * Pug". The separator is added even for a null element, so the trim always removes exactly one
     * separator.
     */
    @Ignore
    fun getBreedsString(): String {
        val breedsString = StringBuilder()
        if (!breeds.isNullOrEmpty()) {
            for (breed in breeds) {
                if (breed != null) breedsString.append(breed.breed)
                breedsString.append(", ")
            }
            breedsString.setLength(breedsString.length - 2)
        }
        return breedsString.toString()
    }

    /**
     * Years of age rounded down to one decimal, using 365-day years and today's date from the
     * system clock: 800 days gives 800 / 365 = 2.19, times 10 = 21.9, floored to 21, divided by 10
     * = 2.1.
     */
    fun getYearsAge(): Double {
        val dateOfBirth = LocalDate.parse(dateOfBirth)
        return floor(
            (ChronoUnit.DAYS.between(
                dateOfBirth,
                LocalDate.now()
            ) / 365.0).times(10.0)
        ).div(10.0)
    }

    /**
     * Combines, with the usual 31 multiplier, exactly the fields equals compares, so pets that are
     * equal hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (familyId?.hashCode() ?: 0)
        result = 31 * result + (species?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + weight.hashCode()
        result = 31 * result + (weightUnits?.hashCode() ?: 0)

        result = 31 * result + height.hashCode()
        result = 31 * result + (heightUnits?.hashCode() ?: 0)

        result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
        result = 31 * result + (licenseNumber?.hashCode() ?: 0)
        result = 31 * result + (licenseExpiration?.hashCode() ?: 0)

        result = 31 * result + (rabiesNumber?.hashCode() ?: 0)
        result = 31 * result + (rabiesExpiration?.hashCode() ?: 0)
        result = 31 * result + (lifestyle?.hashCode() ?: 0)

        result = 31 * result + temperaments.hashCode()
        result = 31 * result + breeds.hashCode()
        result = 31 * result + getTemperamentsString().hashCode()
        result = 31 * result + getBreedsString().hashCode()
        return result
    }

    /**
     * Same join and trim as getBreedsString, over each element's temperament property.
     */
    @Ignore
    fun getTemperamentsString(): String {
        val temperamentsString = StringBuilder()
        if (!temperaments.isNullOrEmpty()) {
            for (temperament in temperaments) {
                if (temperament != null)
                    temperamentsString.append(temperament.temperament)
                temperamentsString.append(", ")
            }
            temperamentsString.setLength(temperamentsString.length - 2)
        }
        return temperamentsString.toString()
    }

    /**
     * Object.clone gives a shallow copy: the raw name field is copied without NameFormatter, and
     * both lists are shared with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Returns null when id was never assigned, since reading it would throw; otherwise copies
     * fields through their getters, so name is copied already formatted.
     */
    open fun copy(): Pet? {
        if (!::id.isInitialized) {
            return null
        }
        val clone = Pet()
        clone.id = id
        clone.name = name
        clone.userId = userId
        clone.familyId = familyId
        clone.species = species
        clone.gender = gender
        clone.weight = weight
        clone.weightUnits = weightUnits

        clone.height = height
        clone.heightUnits = heightUnits

        clone.dateOfBirth = dateOfBirth
        clone.licenseNumber = licenseNumber
        clone.licenseExpiration = licenseExpiration

        clone.rabiesNumber = rabiesNumber
        clone.rabiesExpiration = rabiesExpiration

        clone.lifestyle = lifestyle
        // Reference assignment: the copy and the original share one temperaments list and one
        // breeds list, so editing either changes both.
        clone.temperaments = temperaments
        clone.breeds = breeds
        return clone
    }

    /**
     * Returns false at the first field that differs, in the same order hashCode mixes them; null
     * and non-Pet values are unequal, and a subclass instance can equal a Pet.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Pet) {
            return false
        }
        val pet = other
        if (id != pet.id) {
            return false
        }
        if (name != pet.name) {
            return false
        }
        if (userId != pet.userId) {
            return false
        }
        if (familyId != pet.familyId) {
            return false
        }
        if (species != pet.species) {
            return false
        }
        if (gender != pet.gender) {
            return false
        }
        if (weight != pet.weight) {
            return false
        }
        if (weightUnits != pet.weightUnits) {
            return false
        }
        if (height != pet.height) {
            return false
        }
        if (heightUnits != pet.heightUnits) {
            return false
        }
        if (dateOfBirth != pet.dateOfBirth) {
            return false
        }
        if (licenseNumber != pet.licenseNumber) {
            return false
        }
        if (licenseExpiration != pet.licenseExpiration) {
            return false
        }
        if (rabiesNumber != pet.rabiesNumber) {
            return false
        }
        if (rabiesExpiration != pet.rabiesExpiration) {
            return false
        }
        if (lifestyle != pet.lifestyle) {
            return false
        }
        if (temperaments != pet.temperaments) {
            return false
        }
        if (breeds != pet.breeds) {
            return false
        }
        if (getTemperamentsString() != pet.getTemperamentsString()) {
            return false
        }
        return if (getBreedsString() != pet.getBreedsString()) {
            false
        } else true
    }

    /**
     * Compared ignoring case; String?.equals also accepts a null species without throwing.
     */
    fun isADog(): Boolean {
        return species.equals(SPECIES.DOG.label, true)
    }

    fun isACat(): Boolean {
        return species.equals(SPECIES.CAT.label, true)
    }

    /**
     * Also prints outlierAlerts and both joined strings.
     */
    override fun toString(): String {
        return "Pet(" +
                "id='$id'" +
                ", name=$name" +
                ", userId=$userId" +
                ", familyId=$familyId" +
                ", species=$species" +
                ", gender=$gender" +
                ", weight=$weight" +
                ", weightUnits=$weightUnits" +
                ", height=$height" +
                ", heightUnits=$heightUnits" +
                ", dateOfBirth=$dateOfBirth" +
                ", licenseNumber=$licenseNumber" +
                ", licenseExpiration=$licenseExpiration" +
                ", rabiesNumber=$rabiesNumber" +
                ", rabiesExpiration=$rabiesExpiration" +
                ", lifestyle=$lifestyle" +
                ", outlierAlerts=$outlierAlerts" +
                ", temperaments=$temperaments" +
                ", breeds=$breeds" +
                ", temperamentsString='${getTemperamentsString()}'" +
                ", breedsString='${getBreedsString()}')"
    }
}

/*
 * Represents one reported position of a pet's device. Room stores it with deviceId, petId and
 * posted together as the primary key, and a hand-written Parcelable passes it between Android
 * components. Helpers classify the source label through LocationSource and convert the point to a
 * LatLng or a Location.
 */
package com.tordavio.client.features.location.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import app.common2.DateTimeUtils
import com.google.android.gms.maps.model.LatLng
import ui.withCoordinates

@Entity(primaryKeys = ["deviceId", "petId", "posted"])
data class RalsaVio(
    val deviceId: Int,
    val petId: Int,
    val lat: Double,
    val lng: Double,
    val locationAccuracy: Int,
    val source: String,
    var posted: String,
    val activity: String?
    ) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<RalsaVio> = Creator()
    }

    class Creator : Parcelable.Creator<RalsaVio> {

        /**
         * Fields are read in exactly the order writeToParcel writes them, so source and posted
         * must be non-null while activity may be null.
         */
        override fun createFromParcel(parcel: Parcel) = RalsaVio(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<RalsaVio>(size)
    }


    override fun describeContents() = 0

    fun isLocationSourceCellOrWifiTriangulation(): Boolean =
        when (val source = LocationSource.fromLabel(source)) {
            LocationSource.MODEM,
            LocationSource.MODEM_VIA_PHONE -> true
            else -> false
        }

    /**
     * The bound is strict, so a locationAccuracy of 6 is low and 5 is not.
     */
    fun isLowAccuracy() = locationAccuracy > 5

    fun isSourceGeofenceCorrection() = LocationSource.fromLabel(source) == LocationSource.GPS_VIA_VIOLATION

    /**
     * The value is parsed from posted on every access, so a change to posted is seen at once.
     */
    val zonedDateTime get() = DateTimeUtils.parseUtc(posted)

    fun toLatLng() = LatLng(lat, lng)

    fun toLocation(): Location {
        val location = Location("")
        return location.withCoordinates(lat, lng)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(deviceId)
        out.writeInt(petId)
        out.writeDouble(lat)
        out.writeDouble(lng)
        out.writeInt(locationAccuracy)
        out.writeString(source)
        out.writeString(posted)
        out.writeString(activity)
    }
}

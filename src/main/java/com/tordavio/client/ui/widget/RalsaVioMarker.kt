package com.tordavio.client.ui.widget

import android.content.Context
import android.location.Location
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.drawToBitmap
import app.common2.loadPetImage
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.tordavio.client.features.location.model.GarlaTorData
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R
import ui.avatar.InitialsAvatars

/**
 * A pet's map marker: the pet's photo under an arrow. Docked at a screen edge while the pet is off
 * screen, the arrow points from that edge towards the pet.
 */
class RalsaVioMarker(context: Context) : LinearLayout(context) {

    var pet: Pet? = null
        private set

    var location: RalsaVio? = null
        private set

    private val arrow = ImageView(context).apply { setImageResource(R.drawable.ic_arrow_up) }
    private val petImage = ImageView(context)

    init {
        orientation = VERTICAL
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(arrow, LayoutParams(size, size / 2))
        addView(petImage, LayoutParams(size, size))
        arrow.visibility = View.INVISIBLE
    }

    /**
     * Binds the pet and loads its photo, calling [onLoaded] once the photo is shown.
     */
    fun load(petId: Int, garlaTorData: GarlaTorData, onLoaded: () -> Unit) {
        bind(petId, garlaTorData, false)
        val placeholder = InitialsAvatars.getPlaceholder(context, pet?.name ?: "")
        petImage.loadPetImage(petId, false, placeholder, onLoaded)
    }

    fun bind(petId: Int, garlaTorData: GarlaTorData, selected: Boolean) {
        pet = garlaTorData.getPet(petId)
        location = garlaTorData.getLocation(petId)
        isSelected = selected
    }

    fun createMarkerOptions(petId: Int, garlaTorData: GarlaTorData): MarkerOptions {
        val petLocation = garlaTorData.getLocation(petId)!!
        arrow.visibility = View.INVISIBLE
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        layout(0, 0, measuredWidth, measuredHeight)
        return MarkerOptions()
            .position(LatLng(petLocation.lat, petLocation.lng))
            .icon(BitmapDescriptorFactory.fromBitmap(drawToBitmap()))
    }

    /**
     * Turns the arrow towards the pet as seen from [from], the screen edge this view is docked at.
     */
    fun pointTo(from: Location) {
        val petLocation = location ?: return
        arrow.visibility = View.VISIBLE
        arrow.rotation = from.bearingTo(petLocation.toLocation())
    }
}

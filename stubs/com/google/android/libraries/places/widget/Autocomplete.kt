// Stands for the Places SDK's Autocomplete (IntentBuilder, getPlaceFromIntent) and its screen: a plain screen that looks the typed place up with Android's Geocoder.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    private const val EXTRA_LAT = "lat"
    private const val EXTRA_LNG = "lng"

    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        fun build(context: Context) = Intent(context, AutocompleteActivity::class.java)
    }

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent) = Place(
        if (intent.hasExtra(EXTRA_LAT))
            LatLng(intent.getDoubleExtra(EXTRA_LAT, 0.0), intent.getDoubleExtra(EXTRA_LNG, 0.0))
        else null
    )

    internal fun resultIntent(latLng: LatLng) =
        Intent().putExtra(EXTRA_LAT, latLng.latitude).putExtra(EXTRA_LNG, latLng.longitude)
}

/** Finishes with RESULT_OK and the first place Geocoder finds, or RESULT_ERROR when it finds none. */
class AutocompleteActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val query = EditText(this)
        root.addView(query)
        root.addView(Button(this).apply {
            text = "Search"
            setOnClickListener { search(query.text.toString()) }
        })
        setContentView(root)
    }

    @Suppress("DEPRECATION")
    private fun search(text: String) {
        val address = try {
            Geocoder(this).getFromLocationName(text, 1)?.firstOrNull()
        } catch (e: java.io.IOException) {
            null
        }
        if (address == null) {
            setResult(RESULT_ERROR)
        } else {
            setResult(RESULT_OK, Autocomplete.resultIntent(LatLng(address.latitude, address.longitude)))
        }
        finish()
    }

    companion object {
        const val RESULT_ERROR = 2
    }
}

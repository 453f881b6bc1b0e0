// Stands for the Maps SDK's SupportMapFragment: a fragment with a plain view that hands its GoogleMap stand-in to getMapAsync callers at once.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {
    private var map: GoogleMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    /** Calls back before returning; the map measures against this fragment's view once it has one. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        val m = map ?: GoogleMap { view }.also { map = it }
        callback.onMapReady(m)
    }
}

// Stands for the Maps SDK's BitmapDescriptor and BitmapDescriptorFactory: the image a marker or overlay is drawn with.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}

// Stand-in for the Maps SDK's BitmapDescriptorFactory (the served one asks the map renderer from
// Google Play services, which Robolectric lacks): a marker icon wraps its bitmap.
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import com.google.android.gms.dynamic.ObjectWrapper

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(ObjectWrapper.wrap(image))
}

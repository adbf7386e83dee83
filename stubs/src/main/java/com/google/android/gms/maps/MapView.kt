// Stand-in for the Maps SDK's MapView (play-services-maps 19.0.0 draws its map through Google Play
// services, which Robolectric lacks, so the served view never reports a map): a plain view whose
// map is a camera position that moves and reports its moves.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    private val map by lazy { GoogleMap(this) }

    /** The map is handed over once the view's looper runs, as the served view does. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        post { callback.onMapReady(map) }
    }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
    fun onLowMemory() {}
}

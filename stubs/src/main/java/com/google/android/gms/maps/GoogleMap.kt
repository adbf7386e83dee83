// Stand-in for the Maps SDK's GoogleMap (the served one needs Google Play services): the camera
// position, its listeners, the UI settings and the options asked for. Nothing is drawn. A camera
// update moves the target at once and reports the move and the idle camera on the view's looper;
// gesture() is the user's pan.
package com.google.android.gms.maps

import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor(private val view: View) {
    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        private set
    val uiSettings = UiSettings()
    var isMyLocationEnabled = false
    var mapStyle: MapStyleOptions? = null
        private set
    val markers = mutableListOf<MarkerOptions>()
    private var moveStartedListener: OnCameraMoveStartedListener? = null
    private var moveListener: OnCameraMoveListener? = null
    private var idleListener: OnCameraIdleListener? = null

    fun setMapStyle(style: MapStyleOptions?): Boolean {
        mapStyle = style
        return true
    }

    fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener?) { moveStartedListener = listener }
    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) { moveListener = listener }
    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) { idleListener = listener }
    /** There is no my-location button without the map's own controls. */
    @Suppress("UNUSED_PARAMETER")
    fun setOnMyLocationButtonClickListener(listener: OnMyLocationButtonClickListener?) {}

    fun moveCamera(update: CameraUpdate) = move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)
    fun animateCamera(update: CameraUpdate) = move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)

    /** Markers are kept, not drawn; there is no Marker object without the map renderer. */
    fun addMarker(options: MarkerOptions): Marker? {
        markers += options
        return null
    }

    /** The user pans the map to [target]; ignored while scroll gestures are off. */
    fun gesture(target: LatLng) {
        if (uiSettings.isScrollGesturesEnabled) move(CameraUpdate { CameraPosition(target, it.zoom, it.tilt, it.bearing) }, OnCameraMoveStartedListener.REASON_GESTURE)
    }

    private fun move(update: CameraUpdate, reason: Int) {
        cameraPosition = update.change(cameraPosition)
        view.post {
            moveStartedListener?.onCameraMoveStarted(reason)
            moveListener?.onCameraMove()
            idleListener?.onCameraIdle()
        }
    }

    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)

        companion object {
            const val REASON_GESTURE = 1
            const val REASON_DEVELOPER_ANIMATION = 3
        }
    }

    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnMyLocationButtonClickListener {
        fun onMyLocationButtonClick(): Boolean
    }
}

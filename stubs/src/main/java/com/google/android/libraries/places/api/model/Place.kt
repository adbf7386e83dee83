// Stand-in for the Places SDK's place models (served versions lack the called API).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng

/** A place with only the fields asked for set. */
class Place(val id: String?, val name: String?, val latLng: LatLng?) {
    enum class Field { ID, NAME, LAT_LNG }
}

class AutocompletePrediction(val placeId: String, private val primaryText: String, private val matchStart: Int, private val matchLength: Int) {
    /** The place name, with the matched part styled when a style is given. */
    fun getPrimaryText(matchStyle: CharacterStyle?): SpannableString {
        val text = SpannableString(primaryText)
        if (matchStyle != null && matchStart >= 0) {
            text.setSpan(CharacterStyle.wrap(matchStyle), matchStart, matchStart + matchLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}

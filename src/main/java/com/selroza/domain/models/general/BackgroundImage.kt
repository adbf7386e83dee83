/*
 * Pairs an image URL with tooltip text, and is Parcelable for Android components.
 */
package com.selroza.domain.models.general

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BackgroundImage(
        val imgUrl: String,
        val toolTipString: String
) : Parcelable

/*
 * Summarises a saved order list; Gson maps the JSON keys named in SerializedName, and Parcelize
 * lets it pass through Bundles.
 */
package com.selroza.domain.models.general

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class FavoriteOrder constructor(

	@SerializedName("orderToken")
	val orderToken: String,

	@SerializedName("listName")
	val listName: String,

	@SerializedName("itemsCount")
	val itemsCount: Int,

) : Parcelable

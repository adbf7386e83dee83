/*
 * Models one product hit from an Algolia search index, with English and Arabic text, two category
 * levels, per-key price, discount, stock and listing maps, and a promoted flag. Paired annotations
 * give kotlinx.serialization and Gson the same JSON keys, so either library reads the same record.
 * Highlighted text comes from the raw `_highlightResult` JSON through the `Highlightable`
 * interface.
 */
package com.selroza.search.model

import com.algolia.instantsearch.core.highlighting.HighlightedString
import com.algolia.instantsearch.highlighting.Highlightable
import com.algolia.search.model.Attribute
import com.algolia.search.model.ObjectID
import com.algolia.search.model.indexing.Indexable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * For kotlinx decoding, properties with a null default may be absent from the JSON, while those
 * without a default, including `_highlightResult`, must be present.
 */
@Serializable
data class AlgoliaProduct(
    val sku: String,
    val variantId: String,
    val metadata: JsonObject? = null,
    val name: String,
    val description: String,
    @SerializedName("name_ar") val name_ar: String? = null,
    @SerialName("description_ar") @SerializedName("description_ar") val descriptionAr: String? = null,
    @SerialName("category_1") @SerializedName("category_1") val headCategoryName: String? = null,
    @SerialName("category_1_ar") @SerializedName("category_1_ar") val headCategoryNameAr: String? = null,
    @SerialName("category_1_id") @SerializedName("category_1_id") val headCategoryId: String? = null,
    @SerialName("category_2") @SerializedName("category_2") val subCategoryName: String? = null,
    @SerialName("category_2_ar") @SerializedName("category_2_ar") val subCategoryNameAr: String? = null,
    @SerialName("category_2_id") @SerializedName("category_2_id") val subCategoryId: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("priceUndiscounted") val priceUndiscounted: Map<String, Float>? = null,
    @SerializedName("discount") val discount: Map<String, Float>? = null,
    @SerializedName("inStock") val inStock: Map<String, Int>? = null,
    @SerializedName("price") val price: Map<String, Float>? = null,
    @SerializedName("channelListings") val channelListings: Map<String, Boolean>? = null,
    @SerializedName("promoted") val promoted: Boolean,
    override val objectID: ObjectID,
    override val _highlightResult: JsonObject?
) : Indexable, Highlightable {

    // Recomputed from `_highlightResult` on every read, using its "name" entry; nothing is cached.
    val highlightedName: HighlightedString
        get() = getHighlight(Attribute("name"))

    // Reads the "description" entry the same way, again on every access.
    val highlightedDescription: HighlightedString
        get() = getHighlight(Attribute("description"))
}

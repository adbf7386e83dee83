package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.Optional
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum
import com.selroza.data.util.toOptional

const val GRAPH_TAG = "GRAPH_TAG"

const val PRODUCTS_COUNT = 30
const val PRODUCT_SEARCH_COUNT = 12
const val SUBCATEGORIES_COUNT = 100
const val CATEGORY_SEARCH_COUNT = 5
const val BANNERS_COUNT = 100
const val MORE_PRODUCTS_COUNT = 20
const val ORDERS_COUNT = 20

val SMALL_IMAGE_SIZE = 100.toOptional()
val MEDIUM_IMAGE_SIZE = 200.toOptional()
val LARGE_IMAGE_SIZE = 1080.toOptional()
val ABSENT_IMAGE_SIZE = Optional.Absent
/**
 * Absent, so Apollo omits the image size argument from requests.
 */
val IMAGE_SIZE = ABSENT_IMAGE_SIZE

/**
 * Mutable so the request language can change at runtime.
 */
var LANGUAGE_CODE = LanguageCodeEnum.EN

val IQ = CountryCode.IQ

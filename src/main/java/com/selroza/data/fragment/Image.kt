/*
 * Fragment data holding an image's required url and description.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class Image(
    val url: String,
    val description: String,
) : Fragment.Data

/*
 * Pairs a nullable total count with optional page info, defaulting null.
 */
package com.selroza.domain.models

import com.selroza.domain.models.general.PageInfo

data class Meta(
    val totalCount: Int?,
    val pageInfo: PageInfo? = null
)

package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.WeightUnitsEnum

/**
 * Representation of weight
 *
 */
data class Weight(
    val unit: WeightUnitsEnum,
    val value: Double
) : Fragment.Data

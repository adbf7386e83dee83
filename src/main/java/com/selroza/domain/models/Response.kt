package com.selroza.domain.models

import com.selroza.domain.error.LemuneError
import java.util.HashMap

/**
 * data is required even when mError is set; metas maps string keys to Meta.
 */
data class Response<T>(
    val data: T,
    val mError: LemuneError? = null,
    val meta: Meta? = null,
    val metas: HashMap<String, Meta>? = null
)

package com.selroza.domain.models

import com.selroza.domain.error.LemuneError
import java.util.HashMap

/**
 * data is null when the call failed; metas maps string keys to Meta.
 */
data class Response<T>(
    val data: T? = null,
    val mError: LemuneError? = null,
    val meta: Meta? = null,
    val metas: HashMap<String, Meta>? = null
)

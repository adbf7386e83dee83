/*
 * Wraps a nullable list of ChannelResult with a status and an error.
 */
package com.selroza.domain.models.warehouse

import com.selroza.domain.models.general.ResponseError

class WarehouseResponse(
    val data: List<ChannelResult>?,
    val status: String?,
    val error: ResponseError?
)

package com.selroza.domain.models.warehouse

/**
 * Represents detailed information about a channel.
 *
 * @property channelId Optional Channel ID.
 * @property channelName Optional Channel name.
 * @property channelSlug Channel slug.
 * @property warehouse Warehouse associated with the channel.
 * @property status Optional status of the channel.
 */
data class Channel(
    val channelId: String?,
    val channelName: String?,
    val channelSlug: String,
    val warehouse: Warehouse,
    val status: String?
)

/*
 * Applies a channel response: pending slug actions run only for a channel with a slug, the flow
 * handler receives it flagged true, and the warehouse name view gets its name.
 */
package com.selroza.lemune.ui

import com.selroza.domain.models.warehouse.Channel

class ChannelTrueResponseHandler(private val viewModel: MainViewModel,
                                 private val activity: MainActivity): (Channel) -> Unit {

    override fun invoke(channel: Channel) {
        if (channel.channelSlug != null) {
            viewModel.performSlugPendingActions()
        }
        viewModel?.flowHandler?.handleChannelResponse(channel, true)
        activity.binding.warehouseName.text = channel.warehouse.warehouseName
    }
}

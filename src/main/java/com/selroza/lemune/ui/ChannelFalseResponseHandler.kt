/*
 * Handles a channel response: runs pending slug actions if the channel has a slug, then reports it
 * to the flow handler with the false flag and shows its warehouse name.
 */
package com.selroza.lemune.ui

import com.selroza.domain.models.warehouse.Channel

class ChannelFalseResponseHandler(private val viewModel: MainViewModel,
                                  private val activity: MainActivity): (Channel) -> Unit {

    override fun invoke(channel: Channel) {
        if (channel.channelSlug != null) {
            viewModel.performSlugPendingActions()
        }
        viewModel?.flowHandler?.handleChannelResponse(channel, false)
        activity.binding.warehouseName.text = channel.warehouse.warehouseName
    }
}

// Stand-in for LiveChat's new message model (not served).
package com.livechatinc.inappchat.models

data class NewMessageModel(val text: String)

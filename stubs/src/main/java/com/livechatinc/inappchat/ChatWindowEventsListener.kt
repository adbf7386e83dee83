// Stand-in for LiveChat's chat window listener and error types (not served).
package com.livechatinc.inappchat

import android.content.Intent
import android.net.Uri
import com.livechatinc.inappchat.models.NewMessageModel

interface ChatWindowEventsListener {
    fun onWindowInitialized()
    fun onChatWindowVisibilityChanged(visible: Boolean)
    fun onNewMessage(message: NewMessageModel, windowVisible: Boolean)
    fun onStartFilePickerActivity(intent: Intent, requestCode: Int)
    fun onRequestAudioPermissions(permissions: Array<String>, requestCode: Int)
    fun onError(errorType: ChatWindowErrorType, errorCode: Int, errorDescription: String): Boolean
    fun handleUri(uri: Uri): Boolean
}

enum class ChatWindowErrorType {
    /** The window was shown before it was configured and initialised. */
    InitialConfiguration,
}

// Stand-in for LiveChat's chat window (not served): a plain full-screen panel, no chat service.
package com.livechatinc.inappchat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

class ChatWindowView(context: Context) : FrameLayout(context) {

    private var configuration: ChatWindowConfiguration? = null
    private var listener: ChatWindowEventsListener? = null
    private var initialized = false
    private val message = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.DKGRAY)
        textSize = 18f
    }

    init {
        setBackgroundColor(Color.WHITE)
        isClickable = true
        visibility = GONE
        addView(message, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setConfiguration(configuration: ChatWindowConfiguration) {
        this.configuration = configuration
    }

    fun setEventsListener(listener: ChatWindowEventsListener) {
        this.listener = listener
    }

    fun initialize() {
        val config = configuration ?: return
        // Shows only a label with the visitor's name and email, while LiveChat's view loads its
        // chat in a web view here; nothing in this stub contacts a chat service.
        message.text = listOfNotNull("Live chat", config.visitorName, config.visitorEmail).joinToString("\n")
        initialized = true
        listener?.onWindowInitialized()
    }

    fun showChatWindow() {
        if (!initialized) {
            listener?.onError(ChatWindowErrorType.InitialConfiguration, -1, "Chat window is not initialized")
            return
        }
        visibility = VISIBLE
        bringToFront()
        listener?.onChatWindowVisibilityChanged(true)
    }

    fun hideChatWindow() {
        if (visibility == GONE) return
        visibility = GONE
        listener?.onChatWindowVisibilityChanged(false)
    }

    /** Hides a shown window and reports that the back press was used. */
    fun onBackPressed(): Boolean {
        if (visibility != VISIBLE) return false
        hideChatWindow()
        return true
    }

    /** No file picker is ever started, so no result belongs to this window. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}

object ChatWindowUtils {
    /** Adds a hidden chat window over the activity's content. */
    @JvmStatic
    fun createAndAttachChatWindowInstance(activity: Activity): ChatWindowView {
        val view = ChatWindowView(activity)
        activity.requireViewById<ViewGroup>(android.R.id.content).addView(
            view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return view
    }
}

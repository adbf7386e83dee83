/*
 * Watches WebView navigation and intercepts any request whose last path segment is "callback",
 * handing its full URL to onDismiss and stopping the load; other navigations go through unchanged.
 */
package com.selroza.wallet.wallettopup

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class LemWebViewClient(
    private val onDismiss: (String) -> Unit
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A "callback" path ends the flow; its URL is handed back instead of being loaded.
        if (request?.url?.lastPathSegment.toString().equals("callback")) {
            onDismiss.invoke(request?.url.toString())
            return true
        }
        // Returning false lets the WebView load the URL itself; this also happens for a null
        // request, because the null segment becomes the string "null".
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }
}

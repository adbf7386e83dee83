/*
 * Captures a deep link so that invoking it later navigates the main activity there.
 */
package com.selroza.lemune.ui

import android.net.Uri

class DeepLinkNavigationAction(private val activity: MainActivity, private val link: Uri) : () -> Unit {

    override fun invoke() {
        activity.navigateWithDeepLink(link)
    }
}

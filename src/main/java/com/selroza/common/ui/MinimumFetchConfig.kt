/*
 * Sets the Firebase Remote Config minimum fetch interval to 3600 seconds, one hour.
 */
package com.selroza.common.ui

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

private val MinimumFetchConfig: (FirebaseRemoteConfigSettings.Builder) -> Unit = {
    it.setMinimumFetchIntervalInSeconds(3600)
}

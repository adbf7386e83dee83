/*
 * Builds the Koin ViewModel owner from the given component.
 */
package com.selroza.home.ui.home

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ViewModelOwnerProvider(private val callbacks: ComponentCallbacks) :
    () -> ViewModelOwner {

    /**
     * The cast to ViewModelStoreOwner throws if it fails, while the saved-state registry is
     * optional and becomes null when missing.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(
        callbacks as ViewModelStoreOwner,
        (callbacks as? SavedStateRegistryOwner)
    )
}

/*
 * Turns the given component into a Koin view model owner; it must be a view model store owner, and
 * it also serves as saved-state owner only if it implements that.
 */
package com.selroza.lemune.ui

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val viewModel: ComponentCallbacks) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(
            viewModel as ViewModelStoreOwner,
            if (viewModel is SavedStateRegistryOwner) viewModel else null
        )
    }
}

/*
 * Builds a Koin ViewModelOwner from a component that must be a ViewModelStoreOwner, or the cast
 * throws; saved-state support is added only when the component is also a SavedStateRegistryOwner.
 */
package com.selroza.checkout.checkout

import android.content.ComponentCallbacks

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

import kotlin.jvm.functions.Function0

import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val callbacks: ComponentCallbacks) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(callbacks as ViewModelStoreOwner,
            callbacks as? SavedStateRegistryOwner)
    }
}

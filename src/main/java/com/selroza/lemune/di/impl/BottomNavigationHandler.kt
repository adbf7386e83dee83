/*
 * Holds the single bottom navigation view a screen registers and toggles its visibility. Every
 * call does nothing until setBottomNavigationView has run, and a later registration replaces the
 * earlier view.
 */
package com.selroza.lemune.di.impl

import android.view.View

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selroza.common.handlers.IBottomNavigationHandler

class BottomNavigationHandler : IBottomNavigationHandler {

    private var bottomNavigationView: BottomNavigationView? = null

    override fun setBottomNavigationView(bottomNavigationView: BottomNavigationView) {
        this.bottomNavigationView = bottomNavigationView
    }

    override fun showBottomNavigation() {
        bottomNavigationView?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
    }

    override fun hideBottomNavigation() {
        // GONE rather than INVISIBLE, so the bar gives up its layout space.
        bottomNavigationView?.visibility = View.GONE
    }

    override fun isBottomNavigationVisible(): Boolean {
        // False when no view is registered, since null never equals VISIBLE.
        return bottomNavigationView?.visibility == View.VISIBLE
    }

}

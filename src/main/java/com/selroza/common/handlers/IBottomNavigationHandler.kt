/*
 * Contract for showing, hiding and checking a bottom navigation bar whose view is handed over
 * through setBottomNavigationView.
 */
package com.selroza.common.handlers

import com.google.android.material.bottomnavigation.BottomNavigationView

interface IBottomNavigationHandler {
    fun isBottomNavigationVisible(): Boolean
    fun showBottomNavigation()
    fun hideBottomNavigation()
    fun setBottomNavigationView(bottomNavigationView: BottomNavigationView)
}

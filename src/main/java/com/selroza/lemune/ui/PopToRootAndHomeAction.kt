/*
 * Pops the activity's navigation back to its root, then selects the home tab in the view model.
 */
package com.selroza.lemune.ui

import com.selroza.domain.enums.TabEnum

class PopToRootAndHomeAction(
    private val activity: MainActivity,
    private val model: MainViewModel
) : () -> Unit {
    override fun invoke() {
        activity.popToRoot()
        model.selectTab(TabEnum.HOME_TAB)
        model.selectTab(TabEnum.HOME_TAB)
    }
}

package com.selroza.lemune.helpers

import android.content.Intent
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Bottom navigation over one NavHostFragment per tab graph, all in one container; the menu item
 * ids are the graphs' ids. The selected tab's host is attached and primary, the others are
 * detached and keep their back stacks. Reselecting a tab pops it to its start destination.
 * [onItemSelected] sees every selection. The tab first shown is the one whose graph holds the
 * intent's deep link, else the selected item. The result holds the shown tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    onItemSelected: (MenuItem) -> Unit
): LiveData<NavController> {
    val selectedController = MutableLiveData<NavController>()
    // Hosts come back by tag when the activity is recreated.
    val hosts = navGraphIds.mapIndexed { index, graphId ->
        val tag = "bottomNavigation#$index"
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(graphId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        host.navController.graph.id to host
    }.toMap()

    fun show(itemId: Int) {
        val transaction = fragmentManager.beginTransaction()
        hosts.forEach { (id, host) ->
            if (id == itemId) transaction.attach(host).setPrimaryNavigationFragment(host)
            else transaction.detach(host)
        }
        transaction.commitNow()
        selectedController.value = hosts.getValue(itemId).navController
    }

    setOnItemSelectedListener { item ->
        onItemSelected(item)
        (item.itemId in hosts).also { if (it) show(item.itemId) }
    }
    setOnItemReselectedListener { item ->
        hosts[item.itemId]?.navController?.let { it.popBackStack(it.graph.startDestinationId, false) }
    }
    val first = intent.data?.let { link ->
        hosts.entries.firstOrNull { it.value.navController.graph.hasDeepLink(link) }?.key
    } ?: selectedItemId
    menu.findItem(first)?.isChecked = true
    show(first)
    return selectedController
}

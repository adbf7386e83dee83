package com.selroza.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.selroza.checkout.cart.CartFragment
import com.selroza.home.ui.home.HomeFragment
import com.selroza.lemune.StandInApp
import com.selroza.lemune.descendants
import com.selroza.lemune.signInThroughScreens
import com.selroza.ui_components.R as UiR

// Steps of the job tests, as a user takes them on the app the StandInApp rule launched.

fun View.all(): List<View> = descendants(View::class.java)

private fun FragmentManager.dialogs(): List<DialogFragment> = fragments.flatMap {
    listOfNotNull(it as? DialogFragment).filter { d -> d.dialog?.isShowing == true } + it.childFragmentManager.dialogs()
}

/** The dialogs and sheets on screen. */
fun StandInApp.dialogs() = activity.supportFragmentManager.dialogs()

fun StandInApp.dialogTexts() = dialogs().flatMap { d -> d.dialog?.window?.decorView?.let { texts(it) } ?: emptyList() }

fun StandInApp.view(id: Int): View = activity.requireViewById(id)

/** Waits while the progress overlay is up: a user's taps don't get through it. */
fun StandInApp.settle() = await {
    (activity.window.decorView as ViewGroup).let { d -> d.all().none { it is ProgressBar && it.isShown && it.parent?.parent == d } }
}

fun StandInApp.tap(id: Int) {
    settle()
    view(id).performClick()
    idle()
}

/** Taps the tab [id] in the bottom bar, which a user can only while the bar is shown. */
fun StandInApp.tapTab(id: Int) {
    check(view(com.selroza.lemune.R.id.bottom_nav_view).isShown) { "no tab bar on ${screen()?.javaClass?.simpleName}" }
    tap(id)
}

/** Scrolls the list to the item showing [name], as a user swipes, and returns its view. */
fun StandInApp.item(list: RecyclerView, name: String): View {
    for (i in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(i)
        idle()
        list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { v -> texts(v).any { it.startsWith(name) } }?.let { return it }
    }
    error("no $name in the list")
}

/** Signs the seeded user in through the login and code screens; Home follows. */
fun StandInApp.signInToHome() {
    signInThroughScreens()
    waitUntil { screen() is HomeFragment }
}

/** From Home, picks the saved address in the address list; Home shows its catalogue again. */
fun StandInApp.chooseSavedAddress() {
    tap(com.selroza.home.R.id.location_section)
    waitUntil { texts().any { it.contains("Street 14") } }
    tap(UiR.id.card_address)
    waitUntil { screen() is HomeFragment && texts().contains("Breakfast") }
}

/** Taps the view with [id] inside this one, e.g. a list item's + button. */
fun View.tapIn(id: Int) {
    all().first { it.id == id }.performClick()
}

/** The shown list item (of any list on the screen) whose texts start with [name]. */
fun StandInApp.shownItem(name: String): View = screen()!!.requireView().all().filterIsInstance<RecyclerView>()
    .filter { it.isShown }.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
    .first { item -> item.all().none { it is RecyclerView } && texts(item).any { it.startsWith(name) } }

/** The cart bar's count and total, or nothing while it is hidden. */
fun StandInApp.cartBar() = texts(view(com.selroza.lemune.R.id.cart_bar_view))

fun StandInApp.openCart() {
    (view(com.selroza.lemune.R.id.cart_bar_view) as ViewGroup).getChildAt(0).performClick()
    waitUntil { screen() is CartFragment && texts().contains("Checkout") }
}

// The stand-in's side: what the server holds, and what changes there meanwhile.
val StandInApp.store get() = servers.store

fun StandInApp.mansour() = store.warehouseOf("mansour")!!.key

/** The lines of the user's checkout on the server, by product name. */
fun StandInApp.serverCart(): Map<String, Int> = synchronized(store) {
    store.checkouts.values.singleOrNull()?.lines?.associate { it.variant.product.name to it.quantity } ?: emptyMap()
}

/** Stock of a product in the Mansour store runs down (or is restocked) meanwhile. */
fun StandInApp.setStock(productKey: String, quantity: Int) = synchronized(store) {
    store.products.first { it.key == productKey }.stock[mansour()] = quantity
}

/** waitUntil, telling what was on screen when the condition was not reached. */
fun StandInApp.await(timeoutMillis: Long = 10_000, condition: () -> Boolean) = try {
    waitUntil(timeoutMillis, condition)
} catch (e: IllegalStateException) {
    throw AssertionError("${e.message}: ${screen()?.javaClass?.simpleName} ${texts()} dialogs ${dialogTexts()}", e)
}

/** Taps what takes the taps in this view: a radio's row, a menu icon. */
fun View.tapClickable() {
    all().first { it.hasOnClickListeners() }.performClick()
}

/** The text of the view with [id] on the current screen. */
fun StandInApp.text(id: Int) = screen()!!.requireView().requireViewById<android.widget.TextView>(id).text.toString()

/** Whether the list shows an item named [name], scrolling it as a user does. */
fun StandInApp.hasItem(list: RecyclerView, name: String) = runCatching { item(list, name) }.isSuccess

/** Waits for a dialog of type [T] and gives it. */
inline fun <reified T : DialogFragment> StandInApp.dialog(): T {
    await { dialogs().any { it is T } }
    return dialogs().filterIsInstance<T>().first()
}

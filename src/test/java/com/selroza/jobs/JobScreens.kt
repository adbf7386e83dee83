package com.selroza.jobs

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.selroza.lemune.StandInApp
import com.selroza.lemune.descendants
import com.selroza.stubs.server.Checkout
import com.selroza.stubs.server.CheckoutLine
import com.selroza.stubs.server.Order
import com.selroza.stubs.server.StandInServers
import java.util.UUID

/** The views of every window on screen: the activity's and those of dialogs. */
@Suppress("UNCHECKED_CAST")
fun windowViews(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<View>
    return views.toList().filter { it.isShown }.flatMap { it.descendants(View::class.java) }
}

/** The Compose nodes on screen, merged as a screen reader reads them. */
fun composeNodes(): List<SemanticsNode> {
    fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }
    return windowViews().filterIsInstance<RootForTest>().flatMap { tree(it.semanticsOwner.rootSemanticsNode) }
}

fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

fun composeTexts(): List<String> = composeNodes().flatMap { it.texts() }

/** Taps the Compose element that shows [text]. */
fun tapCompose(text: String) {
    val node = composeNodes().first { text in it.texts() && SemanticsActions.OnClick in it.config }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Lets [millis] pass, in real time and on the main looper's clock, checking [condition] on the way. */
fun StandInApp.during(millis: Long, condition: () -> Unit) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        idle(100)
        condition()
        Thread.sleep(20)
    }
}

/** An order the backend holds for the user of [phone], delivered to their first address (status unset: preparing). */
fun StandInServers.placeOrder(phone: String): Order = synchronized(store) {
    val user = store.userByPhone(phone)!!
    val channel = store.warehouses.first().channel
    val checkout = Checkout(UUID.randomUUID().toString(), channel, user, user.email)
    checkout.lines += CheckoutLine(store.nextKey(), 1, store.products.first { store.quantityAvailable(it, channel) > 0 }.variant)
    checkout.shippingAddress = user.addresses.first()
    checkout.deliveryMethod = store.shippingMethods(channel).first()
    checkout.paymentAmount = store.total(checkout)
    store.complete(checkout).first!!
}

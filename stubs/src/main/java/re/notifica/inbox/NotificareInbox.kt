// Stand-in for the Notificare inbox (not served): it holds the items the app or a test adds.
package re.notifica.inbox

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import re.notifica.NotificareCallback
import re.notifica.inbox.models.NotificareInboxItem
import re.notifica.models.NotificareNotification
import java.util.SortedSet
import java.util.TreeSet

object NotificareInbox {
    private val order = compareByDescending<NotificareInboxItem> { it.time }.thenBy { it.id }
    private val _items = TreeSet(order)
    private val _observableItems = MutableLiveData<SortedSet<NotificareInboxItem>>(TreeSet(order))
    private val _observableBadge = MutableLiveData(0)

    /** Newest first. */
    val items: SortedSet<NotificareInboxItem>
        get() = synchronized(this) { TreeSet(_items) }

    val observableItems: LiveData<SortedSet<NotificareInboxItem>> = _observableItems

    /** The number of unopened items. */
    val observableBadge: LiveData<Int> = _observableBadge

    fun add(item: NotificareInboxItem) {
        synchronized(this) {
            _items.removeAll { it.id == item.id }
            _items.add(item)
        }
        refresh()
    }

    fun remove(item: NotificareInboxItem) {
        synchronized(this) { _items.removeAll { it.id == item.id } }
        refresh()
    }

    /** Marks the item opened and hands back its notification. */
    fun open(item: NotificareInboxItem, callback: NotificareCallback<NotificareNotification>) {
        val held = synchronized(this) { _items.firstOrNull { it.id == item.id } }
        if (held == null) {
            callback.onFailure(NoSuchElementException("Unknown inbox item ${item.id}"))
            return
        }
        if (!held.opened) add(held.copy(opened = true))
        callback.onSuccess(held.notification)
    }

    /** Publishes the held items and unread count again. */
    fun refresh() {
        // Republishes only the items held here, while Notificare's refresh reloads the inbox from
        // its server.
        val snapshot = items
        val unread = snapshot.count { !it.opened }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _observableItems.value = snapshot
            _observableBadge.value = unread
        } else {
            _observableItems.postValue(snapshot)
            _observableBadge.postValue(unread)
        }
    }
}

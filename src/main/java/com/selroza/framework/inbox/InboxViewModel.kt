/*
 * Keeps an inbox screen's state in step with the Notificare inbox and turns requests to open items
 * into deep-link events. An observer registered at construction copies every new sorted item set
 * into the state flow and clears the loading flag, and onCleared unregisters it. processEvent
 * opens an item through the inbox and, on success, sends the target of its first matching app
 * action to EventBus as a deep link.
 */
package com.selroza.framework.inbox

import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.selroza.common.ui.UdViewModel
import com.selroza.common.ui.WithEffects
import com.selroza.common.utils.analytics.AppEvent
import com.selroza.common.utils.analytics.EventBus
import java.util.SortedSet
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import re.notifica.NotificareCallback
import re.notifica.inbox.NotificareInbox
import re.notifica.inbox.models.NotificareInboxItem
import re.notifica.models.NotificareNotification

class InboxViewModel(private val inboxManager: NotificareInbox): UdViewModel<InboxViewState, InboxViewEvent>(), WithEffects<InboxViewEffect> {

    /**
     * Starts with loading shown, so the screen shows progress rather than an empty list until the
     * observer's first delivery.
     */
    private val _viewState : MutableStateFlow<InboxViewState> = MutableStateFlow(InboxViewState(
        showLoading = true,
    ))
    override val viewState
        get() = _viewState.asStateFlow()
    /**
     * A buffered channel queues effects sent while nothing collects them, and receiveAsFlow hands
     * each effect to only one collector.
     */
    private val _viewEffects = Channel<InboxViewEffect>(Channel.BUFFERED)
    override val viewEffects
        get() = _viewEffects.receiveAsFlow()

    /** Observes the inbox for as long as this view model lives: onCleared removes it. */
    private val itemsObserver = Observer<SortedSet<NotificareInboxItem>> {
        // The list keeps the set's sort order, and showLoading turns false even for an empty set,
        // which lets showEmpty become true.
        _viewState.update { state ->
            state.copy(
                items = it.toList(),
                showLoading = false,
            )
        }
    }

    init {
        // observeForever has no lifecycle owner, so delivery continues until removeObserver in
        // onCleared.
        inboxManager.observableItems.observeForever(itemsObserver)
    }

    override fun onCleared() {
        inboxManager.observableItems.removeObserver(itemsObserver)
        super.onCleared()
    }

    override fun processEvent(event: InboxViewEvent) {
        when (event) {
            is OpenInboxItem -> {
                inboxManager.open(event.item, object : NotificareCallback<NotificareNotification> {
                    override fun onSuccess(result: NotificareNotification) {
                        if (result.actions.isNotEmpty()) {
                            // Only the first action of the matching type is used, and a null
                            // target emits nothing.
                            result.actions.firstOrNull{it.type == "re.notifica.action.App"}
                                ?.let { action ->
                                    viewModelScope.launch {
                                        action.target?.let { deepLink ->
                                            val uri = Uri.parse(deepLink)
                                            EventBus.emitEvent(AppEvent.OpenDeepLink(uri))
                                        }
                                    }
                                }
                        }
                    }

                    override fun onFailure(e: Exception) {
                    }
                })
            }
            is DeleteInboxItem -> {

            }
        }
    }
}

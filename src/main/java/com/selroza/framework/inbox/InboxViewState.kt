package com.selroza.framework.inbox

import re.notifica.inbox.models.NotificareInboxItem

data class InboxViewState(
    val items: List<NotificareInboxItem> = emptyList(),
    val showLoading: Boolean,
    val error: Throwable? = null,
) {
    /**
     * Computed once per copy: for example, no items, not loading and no error gives true, while
     * the initial loading state gives false.
     */
    val showEmpty: Boolean = items.isEmpty() && !showLoading && error == null
}

/*
 * Wraps a single Notificare inbox item as an inbox view event.
 */
package com.selroza.framework.inbox

import re.notifica.inbox.models.NotificareInboxItem

data class DeleteInboxItem(val item: NotificareInboxItem) : InboxViewEvent

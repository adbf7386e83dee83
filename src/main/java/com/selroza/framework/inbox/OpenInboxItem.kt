/*
 * Event carrying the inbox item that processEvent opens through the inbox manager.
 */
package com.selroza.framework.inbox

import re.notifica.inbox.models.NotificareInboxItem

data class OpenInboxItem (
    val item: NotificareInboxItem,
) : InboxViewEvent

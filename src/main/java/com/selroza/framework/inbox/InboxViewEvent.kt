/*
 * Sealed marker type for inbox view events; DeleteInboxItem implements it.
 */
package com.selroza.framework.inbox

sealed interface InboxViewEvent {
}

/*
 * Sealed marker type for inbox view effects, with no members of its own.
 */
package com.selroza.framework.inbox

sealed interface InboxViewEffect {
}

/*
 * Tells a checkout product update whether its quantity is being added or removed.
 */
package com.selroza.common.handlers

enum class CheckoutProductUpdatingType {
    ADD, REMOVE
}

/*
 * Pairs a row kind with that row's data, whose type T varies by kind.
 */
package com.selroza.common.utils.constants

class OrderDetailsItem<T>(val type: OrderDetailsItemEnum, val item: T)

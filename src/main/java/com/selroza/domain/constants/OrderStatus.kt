/*
 * Models the lifecycle of an order. Each status carries a display key, a progress step and whether
 * it is final. safeValueOf turns a status string into a constant, and getProgressStatuses gives
 * the three steps shown for a delivery order or a pickup order.
 */
package com.selroza.domain.constants

enum class OrderStatus(val key: String, val step: Int, val completed: Boolean) {
    PREPARING("Preparing", 0, false),
    READY("Ready for delivery", 1, false),
    ON_THE_WAY("On the way", 2, false),
    DELIVERED("Delivered", 3, true),
    CANCELLED("Cancelled", 4, true),
    /**
     * The pickup statuses reuse steps 2 and 3, so the step alone cannot tell a delivery from a
     * pickup.
     */
    READY_FOR_PICK_UP("Ready for pickup", 2, false),
    PICKED_UP("Picked up", 3, true);

    companion object {
        /**
         * Matches on key, not on the constant name, so a string that matches no key, such as
         * "Shipped", falls back to PREPARING.
         */
        fun safeValueOf(state: String): OrderStatus {
            values().forEach {
                if (it.key == state) return it
            }
            return PREPARING
        }

        fun getProgressStatuses(forPickup: Boolean): List<OrderStatus> {
            return if (forPickup) listOf(PREPARING, READY_FOR_PICK_UP, PICKED_UP)
            else listOf(PREPARING, ON_THE_WAY, DELIVERED)
        }
    }

    fun preparing(): Boolean {
        return this == PREPARING
    }

    fun ready(): Boolean {
        return this == READY
    }

    fun onTheWay(): Boolean {
        return this == ON_THE_WAY
    }

    fun delivered(): Boolean {
        return this == DELIVERED
    }

    fun canceled(): Boolean {
        return this == CANCELLED
    }

    fun readyForPickup(): Boolean {
        return this == READY_FOR_PICK_UP
    }

    fun pickedUp(): Boolean {
        return this == PICKED_UP
    }

    fun isOngoing(): Boolean {
        return !completed
    }

    fun isCompleted(): Boolean {
        return completed
    }
}

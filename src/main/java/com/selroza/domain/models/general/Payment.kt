/*
 * Holds one payment record, with every field nullable, including its linked Order, charge status,
 * capture amount and the names of possible actions.
 */
package com.selroza.domain.models.general

data class Payment(
    val id:String?,
    val token:String?,
    val isActive:Boolean?,
    val created:String?,
    val modified:String?,
    val order:Order?,
    val chargeStatus:String?,
    val paymentMethodType:String?,
    val captureAmount:Float?,
    val possibleActions:List<String>?
)

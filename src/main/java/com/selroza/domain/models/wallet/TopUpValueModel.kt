/*
 * Holds one top-up value as a plain Int with no unit attached.
 */
package com.selroza.domain.models.wallet

data class TopUpValueModel(val value: Int)

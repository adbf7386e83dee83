package com.selroza.common.ui

/**
 * Default fallback for navigate-up in the app bar configuration; reports the event as not handled.
 */
private val DefaultFalse: () -> Boolean = { false }

/*
 * Durations in seconds: first block, later blocks, resend countdown.
 */
@file:JvmName("OtpViewModelKt")

package com.selroza.login.ui

const val BLOCKING_TIME_1 = 300
const val BLOCKING_TIME_2 = 600
const val COUNTER_TIME = 60

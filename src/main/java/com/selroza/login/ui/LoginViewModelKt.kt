/*
 * Declares the minimum phone number length for the login screen.
 */
@file:JvmName("LoginViewModelKt")

package com.selroza.login.ui

const val MIN_PHONE_NUMBER_LENGTH = 5

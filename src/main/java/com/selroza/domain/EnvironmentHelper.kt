/*
 * Declares a single check for whether the code is running in a test environment.
 */
package com.selroza.domain

interface EnvironmentHelper {

    fun isTestEnvironment(): Boolean
}

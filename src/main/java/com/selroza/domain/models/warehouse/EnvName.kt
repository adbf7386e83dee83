/*
 * Enum of dev, stage and prod environments, keyed by their lowercase strings.
 */
package com.selroza.domain.models.warehouse

enum class EnvName(val value: String) {
    DEV("dev"),
    STAGE("stage"),
    PROD("prod");

    companion object {
        fun safeValueOf(envName: String): EnvName {
            // The match is exact and case-sensitive, so "Prod" falls back to STAGE.
            return values().firstOrNull {
                it.value == envName
            } ?: STAGE
        }
    }
}

/*
 * Maps each AccountErrorCode string from the GraphQL schema to a Kotlin constant, with UNKNOWN__
 * standing in for any string the list does not hold. safeValueOf turns a raw string from a
 * response into a constant. knownValues returns every constant except UNKNOWN__. The companion
 * type describes the enum to Apollo by its name and value list.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the exact string used on the wire; every constant here uses its own name as
 * rawValue, so a lookup by rawValue and one by name give the same constant.
 */
enum class AccountErrorCode(val rawValue: String) {
    ACTIVATE_OWN_ACCOUNT("ACTIVATE_OWN_ACCOUNT"),

    ACTIVATE_SUPERUSER_ACCOUNT("ACTIVATE_SUPERUSER_ACCOUNT"),

    DUPLICATED_INPUT_ITEM("DUPLICATED_INPUT_ITEM"),

    DEACTIVATE_OWN_ACCOUNT("DEACTIVATE_OWN_ACCOUNT"),

    DEACTIVATE_SUPERUSER_ACCOUNT("DEACTIVATE_SUPERUSER_ACCOUNT"),

    DELETE_NON_STAFF_USER("DELETE_NON_STAFF_USER"),

    DELETE_OWN_ACCOUNT("DELETE_OWN_ACCOUNT"),

    DELETE_STAFF_ACCOUNT("DELETE_STAFF_ACCOUNT"),

    DELETE_SUPERUSER_ACCOUNT("DELETE_SUPERUSER_ACCOUNT"),

    GRAPHQL_ERROR("GRAPHQL_ERROR"),

    INACTIVE("INACTIVE"),

    INVALID("INVALID"),

    INVALID_PASSWORD("INVALID_PASSWORD"),

    LEFT_NOT_MANAGEABLE_PERMISSION("LEFT_NOT_MANAGEABLE_PERMISSION"),

    INVALID_CREDENTIALS("INVALID_CREDENTIALS"),

    NOT_FOUND("NOT_FOUND"),

    OUT_OF_SCOPE_USER("OUT_OF_SCOPE_USER"),

    OUT_OF_SCOPE_GROUP("OUT_OF_SCOPE_GROUP"),

    OUT_OF_SCOPE_PERMISSION("OUT_OF_SCOPE_PERMISSION"),

    PASSWORD_ENTIRELY_NUMERIC("PASSWORD_ENTIRELY_NUMERIC"),

    PASSWORD_TOO_COMMON("PASSWORD_TOO_COMMON"),

    PASSWORD_TOO_SHORT("PASSWORD_TOO_SHORT"),

    PASSWORD_TOO_SIMILAR("PASSWORD_TOO_SIMILAR"),

    REQUIRED("REQUIRED"),

    UNIQUE("UNIQUE"),

    JWT_SIGNATURE_EXPIRED("JWT_SIGNATURE_EXPIRED"),

    JWT_INVALID_TOKEN("JWT_INVALID_TOKEN"),

    JWT_DECODE_ERROR("JWT_DECODE_ERROR"),

    JWT_MISSING_TOKEN("JWT_MISSING_TOKEN"),

    JWT_INVALID_CSRF_TOKEN("JWT_INVALID_CSRF_TOKEN"),

    CHANNEL_INACTIVE("CHANNEL_INACTIVE"),

    MISSING_CHANNEL_SLUG("MISSING_CHANNEL_SLUG"),

    ACCOUNT_NOT_CONFIRMED("ACCOUNT_NOT_CONFIRMED"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the same 33 strings as the constants above, in the same order, without UNKNOWN__,
         * so a new code must be added both as a constant and here.
         */
        val type: EnumType = EnumType(
                name = "AccountErrorCode",
                values = listOf(
                        "ACTIVATE_OWN_ACCOUNT",
                        "ACTIVATE_SUPERUSER_ACCOUNT",
                        "DUPLICATED_INPUT_ITEM",
                        "DEACTIVATE_OWN_ACCOUNT",
                        "DEACTIVATE_SUPERUSER_ACCOUNT",
                        "DELETE_NON_STAFF_USER",
                        "DELETE_OWN_ACCOUNT",
                        "DELETE_STAFF_ACCOUNT",
                        "DELETE_SUPERUSER_ACCOUNT",
                        "GRAPHQL_ERROR",
                        "INACTIVE",
                        "INVALID",
                        "INVALID_PASSWORD",
                        "LEFT_NOT_MANAGEABLE_PERMISSION",
                        "INVALID_CREDENTIALS",
                        "NOT_FOUND",
                        "OUT_OF_SCOPE_USER",
                        "OUT_OF_SCOPE_GROUP",
                        "OUT_OF_SCOPE_PERMISSION",
                        "PASSWORD_ENTIRELY_NUMERIC",
                        "PASSWORD_TOO_COMMON",
                        "PASSWORD_TOO_SHORT",
                        "PASSWORD_TOO_SIMILAR",
                        "REQUIRED",
                        "UNIQUE",
                        "JWT_SIGNATURE_EXPIRED",
                        "JWT_INVALID_TOKEN",
                        "JWT_DECODE_ERROR",
                        "JWT_MISSING_TOKEN",
                        "JWT_INVALID_CSRF_TOKEN",
                        "CHANNEL_INACTIVE",
                        "MISSING_CHANNEL_SLUG",
                        "ACCOUNT_NOT_CONFIRMED"
                )
        )

        /**
         * Filters values() into a new array on each call, giving the 33 real codes in declaration
         * order and never UNKNOWN__.
         */
        fun knownValues(): Array<AccountErrorCode> = values().filter { it != UNKNOWN__ }.toTypedArray()

        /**
         * Scans constants in order with an exact, case-sensitive match: "NOT_FOUND" returns
         * NOT_FOUND, while "not_found" or any string missing from the list returns UNKNOWN__
         * instead of throwing as valueOf would; "UNKNOWN__" itself also maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AccountErrorCode = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}

/*
 * Turns the string codes found in GraphQL error fragments for checkout, order, account, payment,
 * metadata and invoice into SaleorError values. Each getSaleorError overload reads the code's raw
 * value, the message and the field from its fragment and passes them to safeValueOf. safeValueOf
 * finds the entry through getEnum by exact code match, stores a readable summary on that entry's
 * error and returns the entry. Five codes map to their own SaleorError, and the rest are paired
 * with GeneralSaleorError. Null or unmatched codes resolve to UNKNOWN.
 */
package com.selroza.data.enums

import com.selroza.data.fragment.AccountError
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.fragment.InvoiceError
import com.selroza.data.fragment.MetadataError
import com.selroza.data.fragment.OrderError
import com.selroza.data.fragment.PaymentError
import com.selroza.domain.error.SaleorError

enum class SaleorErrorsEnum(
    val code: String,
    var error: SaleorError
) {
    /**
     * Each code string must equal the server's code text exactly, because getEnum compares with
     * ==; any difference in case or spelling sends the code to UNKNOWN.
     */
    CHECKOUT_NOT_FULLY_PAID("CHECKOUT_NOT_FULLY_PAID", SaleorError.GeneralSaleorError),
    PRODUCT_NOT_PUBLISHED("PRODUCT_NOT_PUBLISHED", SaleorError.GeneralSaleorError),
    PRODUCT_UNAVAILABLE_FOR_PURCHASE("PRODUCT_UNAVAILABLE_FOR_PURCHASE", SaleorError.GeneralSaleorError),
    /**
     * This is one of five entries with a dedicated SaleorError instead of GeneralSaleorError. The
     * others are INACTIVE, INVALID_CREDENTIALS, CHANNEL_INACTIVE and NOT_FOUND.
     */
    INSUFFICIENT_STOCK("INSUFFICIENT_STOCK", SaleorError.InsufficientStockError),
    INVALID_SHIPPING_METHOD("INVALID_SHIPPING_METHOD", SaleorError.GeneralSaleorError),
    QUANTITY_GREATER_THAN_LIMIT("QUANTITY_GREATER_THAN_LIMIT", SaleorError.GeneralSaleorError),
    SHIPPING_ADDRESS_NOT_SET("SHIPPING_ADDRESS_NOT_SET", SaleorError.GeneralSaleorError),
    SHIPPING_METHOD_NOT_APPLICABLE("SHIPPING_METHOD_NOT_APPLICABLE", SaleorError.GeneralSaleorError),
    DELIVERY_METHOD_NOT_APPLICABLE("DELIVERY_METHOD_NOT_APPLICABLE", SaleorError.GeneralSaleorError),
    SHIPPING_NOT_REQUIRED("SHIPPING_NOT_REQUIRED", SaleorError.GeneralSaleorError),
    TAX_ERROR("TAX_ERROR", SaleorError.GeneralSaleorError),
    VOUCHER_NOT_APPLICABLE("VOUCHER_NOT_APPLICABLE", SaleorError.GeneralSaleorError),
    GIFT_CARD_NOT_APPLICABLE("GIFT_CARD_NOT_APPLICABLE", SaleorError.GeneralSaleorError),

    //start add to cart
    ZERO_QUANTITY("ZERO_QUANTITY", SaleorError.GeneralSaleorError),
    UNAVAILABLE_VARIANT_IN_CHANNEL("UNAVAILABLE_VARIANT_IN_CHANNEL", SaleorError.GeneralSaleorError),

    //start account data
    //Account error
    ACTIVATE_OWN_ACCOUNT("ACTIVATE_OWN_ACCOUNT", SaleorError.GeneralSaleorError),
    ACTIVATE_SUPERUSER_ACCOUNT("ACTIVATE_SUPERUSER_ACCOUNT", SaleorError.GeneralSaleorError),
    DUPLICATED_INPUT_ITEM("DUPLICATED_INPUT_ITEM", SaleorError.GeneralSaleorError),
    DEACTIVATE_OWN_ACCOUNT("DEACTIVATE_OWN_ACCOUNT", SaleorError.GeneralSaleorError),
    DEACTIVATE_SUPERUSER_ACCOUNT("DEACTIVATE_SUPERUSER_ACCOUNT", SaleorError.GeneralSaleorError),
    DELETE_NON_STAFF_USER("DELETE_NON_STAFF_USER", SaleorError.GeneralSaleorError),
    DELETE_OWN_ACCOUNT("DELETE_OWN_ACCOUNT", SaleorError.GeneralSaleorError),
    DELETE_STAFF_ACCOUNT("DELETE_STAFF_ACCOUNT", SaleorError.GeneralSaleorError),
    DELETE_SUPERUSER_ACCOUNT("DELETE_SUPERUSER_ACCOUNT", SaleorError.GeneralSaleorError),
    INACTIVE("INACTIVE", SaleorError.InactiveUserError),
    INVALID_PASSWORD("INVALID_PASSWORD", SaleorError.GeneralSaleorError),
    LEFT_NOT_MANAGEABLE_PERMISSION("LEFT_NOT_MANAGEABLE_PERMISSION", SaleorError.GeneralSaleorError),
    INVALID_CREDENTIALS("INVALID_CREDENTIALS", SaleorError.InvalidCredentials),
    OUT_OF_SCOPE_USER("OUT_OF_SCOPE_USER", SaleorError.GeneralSaleorError),
    OUT_OF_SCOPE_GROUP("OUT_OF_SCOPE_GROUP", SaleorError.GeneralSaleorError),
    OUT_OF_SCOPE_PERMISSION("OUT_OF_SCOPE_PERMISSION", SaleorError.GeneralSaleorError),
    PASSWORD_ENTIRELY_NUMERIC("PASSWORD_ENTIRELY_NUMERIC", SaleorError.GeneralSaleorError),
    PASSWORD_TOO_COMMON("PASSWORD_TOO_COMMON", SaleorError.GeneralSaleorError),
    PASSWORD_TOO_SHORT("PASSWORD_TOO_SHORT", SaleorError.GeneralSaleorError),
    PASSWORD_TOO_SIMILAR("PASSWORD_TOO_SIMILAR", SaleorError.GeneralSaleorError),
    JWT_SIGNATURE_EXPIRED("JWT_SIGNATURE_EXPIRED", SaleorError.GeneralSaleorError),
    JWT_INVALID_TOKEN("JWT_INVALID_TOKEN", SaleorError.GeneralSaleorError),
    JWT_DECODE_ERROR("JWT_DECODE_ERROR", SaleorError.GeneralSaleorError),
    JWT_MISSING_TOKEN("JWT_MISSING_TOKEN", SaleorError.GeneralSaleorError),
    JWT_INVALID_CSRF_TOKEN("JWT_INVALID_CSRF_TOKEN", SaleorError.GeneralSaleorError),

    ACCOUNT_NOT_CONFIRMED("ACCOUNT_NOT_CONFIRMED", SaleorError.GeneralSaleorError),

    //start order user error
    BILLING_ADDRESS_NOT_SET("BILLING_ADDRESS_NOT_SET", SaleorError.GeneralSaleorError),
    PARTIAL_PAYMENT_NOT_ALLOWED("PARTIAL_PAYMENT_NOT_ALLOWED", SaleorError.GeneralSaleorError),
    SHIPPING_METHOD_NOT_SET("SHIPPING_METHOD_NOT_SET", SaleorError.GeneralSaleorError),
    PAYMENT_ERROR("PAYMENT_ERROR", SaleorError.GeneralSaleorError),
    NOT_SUPPORTED_GATEWAY("NOT_SUPPORTED_GATEWAY", SaleorError.GeneralSaleorError),
    BALANCE_CHECK_ERROR("BALANCE_CHECK_ERROR", SaleorError.GeneralSaleorError),
    CHANNEL_INACTIVE("CHANNEL_INACTIVE", SaleorError.InactiveChannelError),
    MISSING_CHANNEL_SLUG("MISSING_CHANNEL_SLUG", SaleorError.GeneralSaleorError),
    //start create checkout
    GRAPHQL_ERROR("GRAPHQL_ERROR", SaleorError.GeneralSaleorError),
    INVALID("INVALID", SaleorError.GeneralSaleorError),
    /**
     * The generic NOT_FOUND code maps to CheckoutNotFoundError whichever fragment type it came
     * from, because every overload uses this one table.
     */
    NOT_FOUND("NOT_FOUND", SaleorError.CheckoutNotFoundError),
    REQUIRED("REQUIRED", SaleorError.GeneralSaleorError),
    UNIQUE("UNIQUE", SaleorError.GeneralSaleorError),

    /**
     * This code is matched only by its own text, separately from NOT_FOUND, and it gets the
     * general error rather than CheckoutNotFoundError.
     */
    NO_CHECKOUT_FOUND("NO_CHECKOUT_FOUND", SaleorError.GeneralSaleorError),

    /**
     * Fallback for null and unmatched codes; a server code that is literally "UNKNOWN" also lands
     * here.
     */
    UNKNOWN("UNKNOWN", SaleorError.GeneralSaleorError)
    ;
    companion object {
        /**
         * A null error makes code, message and field all null, so the result is UNKNOWN's error
         * carrying "code: null mMessage: null field: null".
         */
        fun getSaleorError(error: CheckoutError?
        ): SaleorError {
            return safeValueOf(error?.code?.rawValue, error?.message, error?.field).error
        }
        fun getSaleorError(error: OrderError?
        ): SaleorError {
            return safeValueOf(error?.code?.rawValue, error?.message, error?.field).error
        }
        fun getSaleorError(error: AccountError?
        ): SaleorError {
            return safeValueOf(error?.code?.rawValue, error?.message, error?.field).error
        }
        fun getSaleorError(error: PaymentError?
        ): SaleorError {
            return safeValueOf(error?.code?.rawValue, error?.message, error?.field).error
        }
        fun getSaleorError(error: MetadataError?
        ): SaleorError {
            return safeValueOf(error?.code?.rawValue, error?.message, error?.field).error
        }
        fun getSaleorError(error: InvoiceError?
        ): SaleorError {
            return safeValueOf(error?.code?.rawValue, error?.message, error?.field).error
        }

        /**
         * Returns the enum entry rather than only its error, so callers can also read its code.
         * getEnum never returns null, so the message assignment below always has an entry to write
         * to.
         */
        fun safeValueOf(
            code: String?,
            message: String?,
            field: String?
        ): SaleorErrorsEnum {
            val see = getEnum(code)
            // For example, code "INSUFFICIENT_STOCK", message "low" and field "quantity" give the
            // INSUFFICIENT_STOCK entry, whose InsufficientStockError now carries "code:
            // INSUFFICIENT_STOCK mMessage: low field: quantity". This text replaces whatever an
            // earlier call left on that error.
            see.error.customMessage = "code: $code mMessage: $message field: $field"
            return see
        }

        private fun getEnum(
            code: String?
        ): SaleorErrorsEnum{
            if(code != null){
                val codeIntermediate: String = code
                var see : SaleorErrorsEnum? = null

                // Scans every entry in declaration order. The codes listed are distinct, so at
                // most one entry matches, and the break only ends the scan early.
                for(seeOption in SaleorErrorsEnum.values()){
                    if(seeOption.code == codeIntermediate){
                        see = seeOption
                        break
                    }
                }

                // For example, "OUT_OF_STOCK" matches no code and returns UNKNOWN, instead of
                // throwing as the enum's valueOf would.
                return see ?: SaleorErrorsEnum.UNKNOWN
            }else
                return SaleorErrorsEnum.UNKNOWN
        }
    }
}

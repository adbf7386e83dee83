/*
 * Models a checkout as a tree of immutable value classes that implement Apollo's Fragment.Data, so
 * an instance can be carried as the data of a GraphQL fragment. The nested classes follow the
 * nesting of the selected fields: lines hold variants, variants hold a product and pricing, and
 * price objects hold amounts. A nullable type marks a field that may be absent. A list with a
 * nullable element type can also contain null entries. Every class overrides toString with the
 * same format a data class produces by default.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.WarehouseClickAndCollectOptionEnum

/**
 * token is typed Any, so callers must cast or convert it themselves. lines can be null as a whole
 * and can also hold null entries, so readers must handle both cases. availableShippingMethods is
 * never null but may hold null entries.
 */
data class Checkout(
    val __typename: String,
    val id: String,
    val token: Any,
    val isShippingRequired: Boolean,
    val voucherCode: String?,
    val quantity: Int,
    val lines: List<Line?>?,
    val totalPrice: TotalPrice?,
    val subtotalPrice: SubtotalPrice?,
    val shippingPrice: ShippingPrice?,
    val discount: Discount1?,
    val availableShippingMethods: List<AvailableShippingMethod?>,
    val availableCollectionPoints: List<AvailableCollectionPoint>,
    val availablePaymentGateways: List<AvailablePaymentGateway>,
    val shippingAddress: ShippingAddress?,
    val deliveryMethod: DeliveryMethod?,
    val metadata: Metadata,
) : Fragment.Data {
    /**
     * Lists all seventeen properties in declaration order. A property added to the constructor but
     * not here is left out of the string, though equals still compares it.
     */
    override fun toString(): String = "Checkout(__typename=$__typename, id=$id, token=$token, isShippingRequired=$isShippingRequired, voucherCode=$voucherCode, quantity=$quantity, lines=$lines, totalPrice=$totalPrice, subtotalPrice=$subtotalPrice, shippingPrice=$shippingPrice, discount=$discount, availableShippingMethods=$availableShippingMethods, availableCollectionPoints=$availableCollectionPoints, availablePaymentGateways=$availablePaymentGateways, shippingAddress=$shippingAddress, deliveryMethod=$deliveryMethod, metadata=$metadata)"

    data class Line(
        val id: String,
        val quantity: Int,
        val variant: Variant,
    ) {
        override fun toString(): String = "Line(id=$id, quantity=$quantity, variant=$variant)"
    }

    data class TotalPrice(
        val gross: Gross,
    ) {
        override fun toString(): String = "TotalPrice(gross=$gross)"
    }

    /**
     * This is the only price class with a currency. Subtotal, shipping and discount amounts carry
     * none, so their currency has to come from totalPrice.
     */
    data class Gross(
        val amount: Double,
        val currency: String,
    ) {
        override fun toString(): String  = "Gross(amount=$amount, currency=$currency)"
    }

    data class SubtotalPrice(
        val gross: Gross1,
        val tax: Tax,
    ) {
        override fun toString(): String  = "SubtotalPrice(gross=$gross, tax=$tax)"
    }

    /**
     * Kept separate from Gross because the subtotal selection has no currency field. The numbered
     * suffix keeps the name distinct from the other gross classes.
     */
    data class Gross1(
        val amount: Double,
    ) {
        override fun toString(): String = "Gross1(amount=$amount)"
    }

    data class Tax(
        val amount: Double,
    ) {
        override fun toString(): String  = "Tax(amount=$amount)"
    }

    data class ShippingPrice(
        val gross: Gross2,
    ) {
        override fun toString(): String  = "ShippingPrice(gross=$gross)"
    }

    data class Gross2(
        val amount: Double,
    ) {
        override fun toString(): String  = "Gross2(amount=$amount)"
    }

    /**
     * The suffix keeps this checkout-level discount apart from Discount below, which belongs to
     * variant pricing and has a different shape.
     */
    data class Discount1(
        val amount: Double,
    ) {
        override fun toString(): String = "Discount1(amount=$amount)"
    }

    data class AvailableShippingMethod(
        val __typename: String,
        val shippingMethod: ShippingMethod,
    ) {
        override fun toString(): String  = "AvailableShippingMethod(__typename=$__typename, shippingMethod=$shippingMethod)"
    }

    data class AvailableCollectionPoint(
        val id: String,
        val name: String,
        val clickAndCollectOption: WarehouseClickAndCollectOptionEnum,
    ) {
        override fun toString(): String  = "AvailableCollectionPoint(id=$id, name=$name, clickAndCollectOption=$clickAndCollectOption)"
    }

    data class AvailablePaymentGateway(
        val id: String,
        val name: String,
        val config: List<Config>,
    ) {
        override fun toString(): String  = "AvailablePaymentGateway(id=$id, name=$name, config=$config)"
    }

    /**
     * value may be null even when field is present.
     */
    data class Config(
        val field: String,
        val value: String?,
    ) {
        override fun toString(): String  = "Config(field=$field, value=$value)"
    }

    data class ShippingAddress(
        val __typename: String,
        val address: Address,
    ) {
        override fun toString(): String  = "ShippingAddress(__typename=$__typename, address=$address)"
    }

    data class DeliveryMethod(
        val __typename: String,
        val shippingMethod: ShippingMethod?,
    ) {
        override fun toString(): String  = "DeliveryMethod(__typename=$__typename, shippingMethod=$shippingMethod)"
    }

    data class Variant(
        val id: String,
        val product: Product,
        val pricing: Pricing?,
        val quantityAvailable: Int?,
    ) {
        override fun toString(): String  = "Variant(id=$id, product=$product, pricing=$pricing, quantityAvailable=$quantityAvailable)"
    }

    /**
     * Inside Checkout the bare name Product means this nested class. The wrapped field therefore
     * uses the fully qualified name of the package-level Product.
     */
    data class Product(
        val __typename: String,
        val product: com.selroza.data.fragment.Product,
    ) {
        override fun toString(): String  = "Product(__typename=$__typename, product=$product)"
    }

    /**
     * All four fields are nullable, so a variant can have pricing with no price set.
     */
    data class Pricing(
        val onSale: Boolean?,
        val discount: Discount?,
        val priceUndiscounted: PriceUndiscounted?,
        val price: Price?,
    ) {
        override fun toString(): String  = "Pricing(onSale=$onSale, discount=$discount, priceUndiscounted=$priceUndiscounted, price=$price)"
    }

    /**
     * The wrapped field uses the fully qualified package-level Price, because the nested Price
     * declared below shadows the bare name.
     */
    data class Discount(
        val __typename: String,
        val price: com.selroza.data.fragment.Price,
    ) {
        override fun toString(): String  = "Discount(__typename=$__typename, price=$price)"
    }

    data class PriceUndiscounted(
        val __typename: String,
        val price: com.selroza.data.fragment.Price,
    ) {
        override fun toString(): String  = "PriceUndiscounted(__typename=$__typename, price=$price)"
    }

    data class Price(
        val __typename: String,
        val price: com.selroza.data.fragment.Price,
    ) {
        override fun toString(): String  = "Price(__typename=$__typename, price=$price)"
    }
}

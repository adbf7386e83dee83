package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetCheckoutDetailsByTokenQuery_ResponseAdapter
import com.selroza.data.adapter.GetCheckoutDetailsByTokenQuery_VariablesAdapter
import com.selroza.data.selections.GetCheckoutDetailsByTokenQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

data class GetCheckoutDetailsByTokenQuery(
    val checkoutToken: Any,
    val channel: String,
    val countrycode: CountryCode,
    /**
     * Size of thumbnail.
     */
    val size: Optional<Int?> = Optional.Absent,
    val languageCode: LanguageCodeEnum
) : Query<GetCheckoutDetailsByTokenQuery.Data> {


    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
            GetCheckoutDetailsByTokenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = GetCheckoutDetailsByTokenQuery_ResponseAdapter.Data.obj()

    /**
     * These root selections describe the response shape used when reading or writing the
     * normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
    )
    .selections(GetCheckoutDetailsByTokenQuerySelections.__root)
    .build()

    /**
     * Both fields are nullable, so callers must handle a response with no checkout.
     */
    data class Data(
        val checkout: Checkout?,
        val products: Products?
    ) : Query.Data

    /**
     * The __typename is kept alongside the fragment so the response can be mapped onto the shared
     * Checkout fragment model.
     */
    data class Checkout(
        val __typename: String,
        val checkout: com.selroza.data.fragment.Checkout
    )

    /**
     * Carries only totalCount. The document asks for first: 1 and selects no product nodes.
     */
    data class Products(
        val totalCount: Int?
    )

    companion object {
        /**
         * Identifies this operation to servers that accept persisted queries by id, so it must be
         * regenerated whenever OPERATION_DOCUMENT changes.
         */
        const val OPERATION_ID: String =
                "3f318a9b36f271c5dead8be201d290b6c7ed10bfcf908ed00d6e5104c6bcef21"

        /**
         * This is the text sent to the server, including every fragment that checkout pulls in.
         * Fields added here must also be added to the selections and the response adapter.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getCheckoutDetailsByToken(\$checkoutToken: UUID!, \$channel: String!, \$countrycode: CountryCode!, \$size: Int, \$languageCode: LanguageCodeEnum!) { checkout(token: \$checkoutToken) { __typename ...checkout } products(first: 1, channel: \$channel) { totalCount } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: \$size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: \$countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: \$languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: \$languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment shippingMethod on ShippingMethod { id name price { amount currency } minimumOrderPrice { amount currency } maximumOrderPrice { amount currency } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment checkout on Checkout { __typename id token isShippingRequired voucherCode quantity lines { id quantity variant { id product { __typename ...product } pricing { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } quantityAvailable } } totalPrice { gross { amount currency } } subtotalPrice { gross { amount } tax { amount } } shippingPrice { gross { amount } } discount { amount } availableShippingMethods { __typename ...shippingMethod } availableCollectionPoints { id name clickAndCollectOption } availablePaymentGateways { id name config { field value } } shippingAddress { __typename ...address } ...metadata deliveryMethod { __typename ...shippingMethod } }"

        const val OPERATION_NAME: String = "getCheckoutDetailsByToken"
    }
}

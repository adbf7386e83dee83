/*
 * Defines a GraphQL mutation for Apollo Kotlin that adds lines to a checkout, identified by its
 * token, and reads back the updated checkout along with any checkout errors. The constructor
 * values are written out as GraphQL variables by the variables adapter in serializeVariables. The
 * response JSON is read into Data by the adapter that adapter() returns, and rootField gives the
 * selection tree starting from the mutation root. The nested data classes follow the shape of the
 * query: Data holds CheckoutLinesAdd, which holds an optional Checkout and a list of ErrorsList
 * entries, and each of those pairs a __typename with a fragment model.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.AddCheckoutProductsMutation_ResponseAdapter
import com.selroza.data.adapter.AddCheckoutProductsMutation_VariablesAdapter
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.selections.AddCheckoutProductsMutationSelections
import com.selroza.data.type.CheckoutLineInput
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

/**
 * checkoutToken is typed Any because the document declares it as the UUID! custom scalar. In the
 * document, size feeds only the thumbnail(size:) argument, countrycode feeds only the variant
 * pricing address, and languageCode feeds the translation fields.
 */
data class AddCheckoutProductsMutation(
    val checkoutToken: Any,
    val checkoutLineInput: List<CheckoutLineInput>,
    val countrycode: CountryCode,
    val size: Optional<Int?> = Optional.Absent,
    val languageCode: LanguageCodeEnum
) : Mutation<AddCheckoutProductsMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variables adapter receives this whole instance, so every constructor property here
        // is available to it.
        AddCheckoutProductsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data response adapter so that it reads a JSON object.
     */
    override fun adapter(): Adapter<Data> = AddCheckoutProductsMutation_ResponseAdapter.Data.obj()

    /**
     * The type here is the schema's Mutation type from the type package, not the Apollo Mutation
     * interface this class implements.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.selroza.data.type.Mutation.type
        )
      .selections(selections = AddCheckoutProductsMutationSelections.__root)
      .build()

    data class Data(
        val checkoutLinesAdd: CheckoutLinesAdd?
    ) : Mutation.Data

    /**
     * The name errorsList comes from the errorsList: errors alias in the document, so the Kotlin
     * property follows the alias rather than the schema field name. The list itself is non-null.
     */
    data class CheckoutLinesAdd(
        val checkout: Checkout?,
        val errorsList: List<ErrorsList>
    )

    /**
     * __typename is kept next to the fragment model because the selection asks for __typename
     * before the ...checkout spread.
     */
    data class Checkout(
        val __typename: String,
        val checkout: com.selroza.data.fragment.Checkout
    )

    /**
     * This wraps the checkoutError fragment in the same way, with __typename selected before the
     * spread.
     */
    data class ErrorsList(
        val __typename: String,
        val checkoutError: CheckoutError
    )

    companion object {
        /**
         * id() returns this value as the operation's identifier.
         */
        const val OPERATION_ID: String =
                "ab94b699d530034a49c1ff67c5a110448aaf2967d1f0d0df602ec8f65465b2d4"

        const val OPERATION_NAME: String = "addCheckoutProducts"

        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string for each GraphQL variable.
         * Every fragment reached through the checkout and checkoutError spreads is appended after
         * the mutation so that each spread has a definition in the document.
         */
        val OPERATION_DOCUMENT: String =
                "mutation addCheckoutProducts(${'$'}checkoutToken: UUID!, ${'$'}checkoutLineInput: [CheckoutLineInput]!, ${'$'}countrycode: CountryCode!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!) { checkoutLinesAdd(token: ${'$'}checkoutToken, lines: ${'$'}checkoutLineInput) { checkout { __typename ...checkout } errorsList: errors { __typename ...checkoutError } } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment shippingMethod on ShippingMethod { id name price { amount currency } minimumOrderPrice { amount currency } maximumOrderPrice { amount currency } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment checkout on Checkout { __typename id token isShippingRequired voucherCode quantity lines { id quantity variant { id product { __typename ...product } pricing { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } quantityAvailable } } totalPrice { gross { amount currency } } subtotalPrice { gross { amount } tax { amount } } shippingPrice { gross { amount } } discount { amount } availableShippingMethods { __typename ...shippingMethod } availableCollectionPoints { id name clickAndCollectOption } availablePaymentGateways { id name config { field value } } shippingAddress { __typename ...address } ...metadata deliveryMethod { __typename ...shippingMethod } }  fragment checkoutError on CheckoutError { field code message variants lines }"
    }
}

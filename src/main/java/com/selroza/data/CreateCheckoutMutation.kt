/*
 * Describes the createCheckout GraphQL mutation for the Apollo client: the class holds the four
 * variables, sends the fixed query text, and turns the reply into a tree of nested data classes.
 * serializeVariables writes the properties through the variables adapter, and adapter() reads the
 * response's data object into Data. Data leads to CheckoutCreate, which carries a list of error
 * wrappers and an optional checkout wrapper. Each wrapper pairs a __typename with a fragment
 * class.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.CreateCheckoutMutation_ResponseAdapter
import com.selroza.data.adapter.CreateCheckoutMutation_VariablesAdapter
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.selections.CreateCheckoutMutationSelections
import com.selroza.data.type.CheckoutCreateInput
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

/**
 * Only checkoutCreateInput feeds the mutation field itself. The other three variables are read
 * inside fragments: size by thumbnail, countrycode by pricing and languageCode by translation.
 * size defaults to Optional.Absent, which Apollo treats differently from Optional.Present(null).
 */
data class CreateCheckoutMutation(
        val checkoutCreateInput: CheckoutCreateInput,
        val countrycode: CountryCode,
        val size: Optional<Int?> = Optional.Absent,
        val languageCode: LanguageCodeEnum
) : Mutation<CreateCheckoutMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Passes this to the variables adapter, so the adapter reads these four properties and writes
     * them to the writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CreateCheckoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so that it reads one JSON object.
     */
    override fun adapter(): Adapter<Data> = CreateCheckoutMutation_ResponseAdapter.Data.obj()

    /**
     * Builds a field named data, typed as the schema's Mutation type, whose children come from the
     * selections tree. Apollo walks this tree field by field, for example for its normalized
     * cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.selroza.data.type.Mutation.type
    ).selections(CreateCheckoutMutationSelections.__root).build()

    data class Data(
            val checkoutCreate: CheckoutCreate?
    ) : Mutation.Data

    /**
     * errorsList is never null but may be empty, and checkout may be null, so callers must check
     * both.
     */
    data class CheckoutCreate(
            val errorsList: List<ErrorsList>,
            val checkout: Checkout?
    )

    data class ErrorsList(
            val __typename: String,
            val checkoutError: CheckoutError
    )

    /**
     * The checkout property uses the fully qualified fragment type because this nested class
     * already takes the name Checkout.
     */
    data class Checkout(
            val __typename: String,
            val checkout: com.selroza.data.fragment.Checkout
    )

    companion object {
        const val OPERATION_ID: String = "6a34a708a9cb2723e84e53ab7fd6ad57c066f0ca0193d8a6d87f7ac91ce5e2c1"

        /**
         * ${'$'} puts a literal dollar sign in the string without starting a Kotlin template. The
         * getter rebuilds the string on every access. The text carries every fragment it spreads,
         * so the server receives one self-contained document.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation createCheckout(${'$'}checkoutCreateInput: CheckoutCreateInput!, ${'$'}countrycode: CountryCode!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!) { checkoutCreate(input: ${'$'}checkoutCreateInput) { errorsList: errors { __typename ...checkoutError } checkout { __typename ...checkout } } }  fragment checkoutError on CheckoutError { field code message variants lines }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment shippingMethod on ShippingMethod { id name price { amount currency } minimumOrderPrice { amount currency } maximumOrderPrice { amount currency } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment checkout on Checkout { __typename id token isShippingRequired voucherCode quantity lines { id quantity variant { id product { __typename ...product } pricing { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } quantityAvailable } } totalPrice { gross { amount currency } } subtotalPrice { gross { amount } tax { amount } } shippingPrice { gross { amount } } discount { amount } availableShippingMethods { __typename ...shippingMethod } availableCollectionPoints { id name clickAndCollectOption } availablePaymentGateways { id name config { field value } } shippingAddress { __typename ...address } ...metadata deliveryMethod { __typename ...shippingMethod } }"

        /**
         * Must match the operation name written in the document, createCheckout.
         */
        const val OPERATION_NAME: String = "createCheckout"
    }
}

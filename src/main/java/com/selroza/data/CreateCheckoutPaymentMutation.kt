/*
 * Defines a GraphQL mutation that creates a payment for a checkout and returns the updated
 * checkout with any payment errors. The client reads this instance's id, document text and name.
 * It writes the constructor values as variables through the variables adapter. It parses the reply
 * through the response adapter into the nested Data classes. Constructor values feed both the
 * mutation's own arguments and the fragments nested under the returned checkout.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.CreateCheckoutPaymentMutation_ResponseAdapter
import com.selroza.data.adapter.CreateCheckoutPaymentMutation_VariablesAdapter
import com.selroza.data.fragment.PaymentError
import com.selroza.data.selections.CreateCheckoutPaymentMutationSelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum
import com.selroza.data.type.PaymentInput

/**
 * checkoutId and paymentInput go straight to checkoutPaymentCreate, while countrycode, size and
 * languageCode are read only inside the product fragment reached through the checkout's lines.
 * countrycode and size default to Optional.Absent, matching their nullable declarations in the
 * document, so callers may leave them out.
 */
data class CreateCheckoutPaymentMutation(
  val checkoutId: String,
  val paymentInput: PaymentInput,
  val countrycode: Optional<CountryCode?> = Optional.Absent,
  val size: Optional<Int?> = Optional.Absent,
  val languageCode: LanguageCodeEnum,
) : Mutation<CreateCheckoutPaymentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes the properties of this instance under the
   * variable names declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateCheckoutPaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response parser: it reads the "data" object into Data, following the same shape as the
   * selection set in the document.
   */
  override fun adapter(): Adapter<Data> = CreateCheckoutPaymentMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field as the schema's Mutation type carrying the selection tree, so
   * response fields can be matched against what was requested.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Mutation.type
  ).selections(CreateCheckoutPaymentMutationSelections.__root)
      .build()

  /**
   * checkoutPaymentCreate is nullable, so callers must handle a reply without a result before
   * reading the checkout or errors.
   */
  public data class Data(
    val checkoutPaymentCreate: CheckoutPaymentCreate?,
  ) : Mutation.Data

  /**
   * errorsList receives the server's errors field through the alias in the document, and checkout
   * is nullable, so both should be checked after the call.
   */
  public data class CheckoutPaymentCreate(
    val checkout: Checkout?,
    val errorsList: List<ErrorsList>,
  )

  /**
   * __typename is kept next to the checkout fragment spread, whose fields are parsed into the
   * checkout property.
   */
  public data class Checkout(
    val __typename: String,
    val checkout: com.selroza.data.fragment.Checkout,
  )

  /**
   * Each entry carries the field, code and message selected by the paymentError fragment.
   */
  public data class ErrorsList(
    val __typename: String,
    val paymentError: PaymentError,
  )

  public companion object {
    /**
     * Returned by id() to identify this operation.
     */
    public const val OPERATION_ID: String =
        "7889d8656f589329c67929eb29377640f41f8074c184432e3c7e146f5cc9ba21"

    /**
     * Holds the mutation and every fragment it spreads; ${'$'} emits a literal dollar sign,
     * because a bare $ would start a Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation createCheckoutPayment(${'$'}checkoutId: ID!, ${'$'}paymentInput: PaymentInput!, ${'$'}countrycode: CountryCode, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!) { checkoutPaymentCreate(checkoutId: ${'$'}checkoutId, input: ${'$'}paymentInput) { checkout { __typename ...checkout } errorsList: errors { __typename ...paymentError } } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment shippingMethod on ShippingMethod { id name price { amount currency } minimumOrderPrice { amount currency } maximumOrderPrice { amount currency } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment checkout on Checkout { __typename id token isShippingRequired voucherCode quantity lines { id quantity variant { id product { __typename ...product } pricing { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } quantityAvailable } } totalPrice { gross { amount currency } } subtotalPrice { gross { amount } tax { amount } } shippingPrice { gross { amount } } discount { amount } availableShippingMethods { __typename ...shippingMethod } availableCollectionPoints { id name clickAndCollectOption } availablePaymentGateways { id name config { field value } } shippingAddress { __typename ...address } ...metadata deliveryMethod { __typename ...shippingMethod } }  fragment paymentError on PaymentError { field code message }"

    /**
     * Returned by name() and matches the operation name written in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "createCheckoutPayment"
  }
}

/*
 * Defines a GraphQL mutation that changes the lines of a checkout, found by its token, and returns
 * the updated checkout together with any errors. The Apollo runtime reads the operation's id,
 * document and name, and writes the constructor values as variables through the variables adapter.
 * It then parses the response through the response adapter into Data, whose nested classes follow
 * the shape of the selection set.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.UpdateCheckoutProductMutation_ResponseAdapter
import com.selroza.data.adapter.UpdateCheckoutProductMutation_VariablesAdapter
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.selections.UpdateCheckoutProductMutationSelections
import com.selroza.data.type.CheckoutLineInput
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

/**
 * The constructor values are the operation variables: size goes into thumbnail(size:), countrycode
 * into the pricing address and languageCode into each translation field. Because size defaults to
 * Optional.Absent, it is left out of the variables unless a caller sets it.
 */
data class UpdateCheckoutProductMutation(
  val checkoutToken: Any,
  val checkoutLineInput: List<CheckoutLineInput?>,
  val countrycode: CountryCode,
  val size: Optional<Int?> = Optional.Absent,
  val languageCode: LanguageCodeEnum
) : Mutation<UpdateCheckoutProductMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter receives this instance and writes each variable with the
    // given scalar adapters, so the UUID-typed token passes through customScalarAdapters.
    UpdateCheckoutProductMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response's JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = UpdateCheckoutProductMutation_ResponseAdapter.Data.obj()
  /**
   * Roots the compiled selection tree at "data" on the Mutation type; these selections must match
   * the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.selroza.data.type.Mutation.type)
      .selections(UpdateCheckoutProductMutationSelections.__root)
      .build()

  /**
   * checkoutLinesUpdate is null whenever the server returns null for that field.
   */
  data class Data(
    val checkoutLinesUpdate: CheckoutLinesUpdate?
  ) : Mutation.Data

  /**
   * errorsList is filled from the errors field under the alias used in the document, and it is a
   * non-null list.
   */
  data class CheckoutLinesUpdate(
    val checkout: Checkout?,
    val errorsList: List<ErrorsList>
  )

  /**
   * Holds the __typename next to the data of the checkout fragment spread at this position.
   */
  data class Checkout(
    val __typename: String,
    val checkout: com.selroza.data.fragment.Checkout
  )

  /**
   * Pairs the __typename with the fields of the checkoutError fragment spread on each error.
   */
  data class ErrorsList(
    val __typename: String,
    val checkoutError: CheckoutError
  )

  companion object {
    const val OPERATION_ID: String =
        "21fd3660309b9384a9889755bd11c2d40c8729c8917ee6d496bd928048d09305"

    /**
     * The getter returns the mutation followed by every fragment it spreads, including the nested
     * ones such as product, price and image. They must all be present because the checkout
     * fragment refers to them.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateCheckoutProduct(\$checkoutToken: UUID!, \$checkoutLineInput: [CheckoutLineInput]!, \$countrycode: CountryCode!, \$size: Int, \$languageCode: LanguageCodeEnum!) { checkoutLinesUpdate(token: \$checkoutToken, lines: \$checkoutLineInput) { checkout { __typename ...checkout } errorsList: errors { __typename ...checkoutError } } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: \$size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: \$countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: \$languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: \$languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment shippingMethod on ShippingMethod { id name price { amount currency } minimumOrderPrice { amount currency } maximumOrderPrice { amount currency } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment checkout on Checkout { __typename id token isShippingRequired voucherCode quantity lines { id quantity variant { id product { __typename ...product } pricing { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } quantityAvailable } } totalPrice { gross { amount currency } } subtotalPrice { gross { amount } tax { amount } } shippingPrice { gross { amount } } discount { amount } availableShippingMethods { __typename ...shippingMethod } availableCollectionPoints { id name clickAndCollectOption } availablePaymentGateways { id name config { field value } } shippingAddress { __typename ...address } ...metadata deliveryMethod { __typename ...shippingMethod } }  fragment checkoutError on CheckoutError { field code message variants lines }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "updateCheckoutProduct"
  }
}

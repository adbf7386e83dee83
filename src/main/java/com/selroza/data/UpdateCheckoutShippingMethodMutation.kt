/*
 * Defines the Apollo GraphQL mutation that sets a checkout's delivery method and reads back the
 * updated checkout with any errors. An instance holds the operation variables, which
 * serializeVariables writes through the generated variables adapter. The reply is parsed by the
 * response adapter into the nested Data classes, following the selection tree given by rootField.
 * Only checkoutToken and shippingMethodId are passed to the mutation itself; countrycode, size and
 * languageCode are used inside fragments for variant pricing, thumbnail size and translations.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.UpdateCheckoutShippingMethodMutation_ResponseAdapter
import com.selroza.data.adapter.UpdateCheckoutShippingMethodMutation_VariablesAdapter
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.selections.UpdateCheckoutShippingMethodMutationSelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

/**
 * checkoutToken is typed Any because the document declares it as the custom scalar UUID!, so its
 * JSON form depends on the CustomScalarAdapters passed at serialization.
 */
data class UpdateCheckoutShippingMethodMutation(
  val checkoutToken: Any,
  val shippingMethodId: Optional<String?> = Optional.Absent,
  val countrycode: Optional<CountryCode?> = Optional.Absent,
  val size: Optional<Int?> = Optional.Absent,
  val languageCode: LanguageCodeEnum
) : Mutation<UpdateCheckoutShippingMethodMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The fixed hash is what Apollo can send in place of the full document when persisted queries
   * are used, so it must change whenever OPERATION_DOCUMENT changes.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      UpdateCheckoutShippingMethodMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
          this)

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      UpdateCheckoutShippingMethodMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is keyed "data" and typed as the schema's Mutation root, matching the top-level
    // object of a GraphQL response.
    return CompiledField.Builder("data", com.selroza.data.type.Mutation.type)
          .selections(UpdateCheckoutShippingMethodMutationSelections.__root)
          .build()
  }

  /**
   * checkoutDeliveryMethodUpdate is nullable, so callers must handle a reply that carries no
   * payload.
   */
  data class Data(
    val checkoutDeliveryMethodUpdate: CheckoutDeliveryMethodUpdate?
  ) : Mutation.Data

  /**
   * errorsList is filled from the errors field through the alias in the document; checkout may be
   * null while errors are present.
   */
  data class CheckoutDeliveryMethodUpdate(
    val checkout: Checkout?,
    val errorsList: List<ErrorsList>
  )

  /**
   * __typename is kept beside the fragment data because each fragment spread in the document also
   * selects __typename.
   */
  data class Checkout(
    val __typename: String,
    val checkout: com.selroza.data.fragment.Checkout
  )

  data class ErrorsList(
    val __typename: String,
    val checkoutError: CheckoutError
  )

  companion object {
    const val OPERATION_ID: String =
        "6fd6746b73b1d62ae7e660857e41a91bfb50da6628127e6eae25048e288a0536"

    /**
     * Every fragment reached from the mutation, directly or through other fragments, is defined in
     * this string, since a GraphQL request must carry the definitions of all the fragments it
     * spreads.
     */
    val OPERATION_DOCUMENT: String =
        "mutation updateCheckoutShippingMethod(${'$'}checkoutToken: UUID!, ${'$'}shippingMethodId: ID, ${'$'}countrycode: CountryCode, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!) { checkoutDeliveryMethodUpdate(token: ${'$'}checkoutToken, deliveryMethodId: ${'$'}shippingMethodId) { checkout { __typename ...checkout } errorsList: errors { __typename ...checkoutError } } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment shippingMethod on ShippingMethod { id name price { amount currency } minimumOrderPrice { amount currency } maximumOrderPrice { amount currency } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment checkout on Checkout { __typename id token isShippingRequired voucherCode quantity lines { id quantity variant { id product { __typename ...product } pricing { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } quantityAvailable } } totalPrice { gross { amount currency } } subtotalPrice { gross { amount } tax { amount } } shippingPrice { gross { amount } } discount { amount } availableShippingMethods { __typename ...shippingMethod } availableCollectionPoints { id name clickAndCollectOption } availablePaymentGateways { id name config { field value } } shippingAddress { __typename ...address } ...metadata deliveryMethod { __typename ...shippingMethod } }  fragment checkoutError on CheckoutError { field code message variants lines }"

    const val OPERATION_NAME: String = "updateCheckoutShippingMethod"
  }
}

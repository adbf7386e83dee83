/*
 * Represents the GraphQL mutation that applies a promo code to a checkout and returns the updated
 * checkout or a list of checkout errors. The constructor values become the operation variables,
 * which the generated variables adapter writes as JSON. The response adapter parses the server
 * reply into Data, which holds CheckoutAddPromoCode with its nested Checkout and ErrorsList
 * wrappers. The name, id and document methods return the companion constants, and rootField gives
 * the selection tree for the root Mutation type.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.AddPromoCodeMutation_ResponseAdapter
import com.selroza.data.adapter.AddPromoCodeMutation_VariablesAdapter
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.selections.AddPromoCodeMutationSelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

/**
 * The document declares promoCode, countrycode and languageCode as non-null, so they are plain
 * parameters here. Optional.Absent leaves a variable out of the written JSON, while
 * Optional.Present(null) sends an explicit null. The countrycode, size and languageCode values are
 * read only inside fragments: size sets the thumbnail size, countrycode sets the pricing address
 * country, and languageCode selects translations.
 */
data class AddPromoCodeMutation(
  val promoCode: String,
  val checkoutId: Optional<String?> = Optional.Absent,
  val countrycode: CountryCode,
  val size: Optional<Int?> = Optional.Absent,
  val languageCode: LanguageCodeEnum,
) : Mutation<AddPromoCodeMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The adapter reads the variables from this instance, so every constructor value that the
   * document declares must be handled there.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = AddPromoCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AddPromoCodeMutation_ResponseAdapter.Data.obj()

  /**
   * The selection tree starts from the Mutation type and lists the same fields that
   * OPERATION_DOCUMENT requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.selroza.data.type.Mutation.type).
      selections(AddPromoCodeMutationSelections.__root).build()

  /**
   * The value is null when the server returns null for checkoutAddPromoCode.
   */
  data class Data(
    val checkoutAddPromoCode: CheckoutAddPromoCode?,
  ) : Mutation.Data

  /**
   * errorsList is an alias for the errors field, and checkout may be null in the response.
   */
  data class CheckoutAddPromoCode(
    val checkout: Checkout?,
    val errorsList: List<ErrorsList>,
  )

  /**
   * The __typename value is kept next to the fields read by the checkout fragment.
   */
  data class Checkout(
    val __typename: String,
    val checkout: com.selroza.data.fragment.Checkout,
  )

  data class ErrorsList(
    val __typename: String,
    val checkoutError: CheckoutError,
  )

  companion object {
    /**
     * id() returns this constant as the identifier for the operation document.
     */
    const val OPERATION_ID: String = "3485f60c3d16eb837d7ca4b0132135f591cf7d6e1f6b157b8ccf52a6cd60c169"

    const val OPERATION_NAME: String = "addPromoCode"

    /**
     * Because this is a getter, the string is built again on each access. The query names errors
     * as errorsList and appends every fragment that the two selections use.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation addPromoCode(\$promoCode: String!, \$checkoutId: ID, \$countrycode: CountryCode!, \$size: Int, \$languageCode: LanguageCodeEnum!) { checkoutAddPromoCode(promoCode: \$promoCode, checkoutId: \$checkoutId) { checkout { __typename ...checkout } errorsList: errors { __typename ...checkoutError } } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: \$size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: \$countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: \$languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: \$languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment shippingMethod on ShippingMethod { id name price { amount currency } minimumOrderPrice { amount currency } maximumOrderPrice { amount currency } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment checkout on Checkout { __typename id token isShippingRequired voucherCode quantity lines { id quantity variant { id product { __typename ...product } pricing { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } quantityAvailable } } totalPrice { gross { amount currency } } subtotalPrice { gross { amount } tax { amount } } shippingPrice { gross { amount } } discount { amount } availableShippingMethods { __typename ...shippingMethod } availableCollectionPoints { id name clickAndCollectOption } availablePaymentGateways { id name config { field value } } shippingAddress { __typename ...address } ...metadata deliveryMethod { __typename ...shippingMethod } }  fragment checkoutError on CheckoutError { field code message variants lines }"
  }
}

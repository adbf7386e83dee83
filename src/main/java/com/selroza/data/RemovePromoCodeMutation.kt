/*
 * Defines a GraphQL mutation that removes a promo code from a checkout, along with the typed shape
 * of its reply. Apollo sends the operation using document(), id() and name(), and writes the
 * constructor fields as variables through serializeVariables. It then parses the reply with
 * adapter() into Data, which leads to CheckoutRemovePromoCode and then to Checkout and ErrorsList.
 * Each of those two wraps a shared fragment type. rootField describes the same selection set
 * starting from the Mutation root type.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.RemovePromoCodeMutation_ResponseAdapter
import com.selroza.data.adapter.RemovePromoCodeMutation_VariablesAdapter
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.selections.RemovePromoCodeMutationSelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

/**
 * Only promoCode and checkoutId are arguments of checkoutRemovePromoCode. The document uses
 * countrycode, size and languageCode inside fragments, for variant pricing, thumbnail size and
 * translations. checkoutId and size default to Optional.Absent, so they are left out of the
 * variables unless a caller supplies them.
 */
data class RemovePromoCodeMutation(
  val promoCode: String,
  val checkoutId: Optional<String?> = Optional.Absent,
  val countrycode: CountryCode,
  val size: Optional<Int?> = Optional.Absent,
  val languageCode: LanguageCodeEnum
) : Mutation<RemovePromoCodeMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Each property is written under the name of the matching $-variable declared in
   * OPERATION_DOCUMENT, so renaming a property requires changing the document too.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RemovePromoCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Parsing goes through the generated response adapter, which builds the nested data classes
   * below.
   */
  override fun adapter(): Adapter<Data> = RemovePromoCodeMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.selroza.data.type.Mutation.type
  ).selections(RemovePromoCodeMutationSelections.__root).build()

  /**
   * checkoutRemovePromoCode is nullable, so callers must handle a Data whose payload is null.
   */
  data class Data(
    val checkoutRemovePromoCode: CheckoutRemovePromoCode?
  ) : Mutation.Data

  /**
   * errorsList matches the alias given to the errors field in the document, and checkout is
   * nullable, so callers check both the checkout and the error list.
   */
  data class CheckoutRemovePromoCode(
    val checkout: Checkout?,
    val errorsList: List<ErrorsList>
  )

  /**
   * __typename is stored beside the fragment because the document selects it next to each fragment
   * spread.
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
    /**
     * This is the value that id() returns for this operation.
     */
    const val OPERATION_ID: String =
        "60dee094789888e343511b2ad797a0352499e2ac1f0cc63e68d14b129a4577e9"

    /**
     * The operation comes first, and every fragment it spreads, directly or through other
     * fragments, is appended to the same string.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation removePromoCode(\$promoCode: String!, \$checkoutId: ID, \$countrycode: CountryCode!, \$size: Int, \$languageCode: LanguageCodeEnum!) { checkoutRemovePromoCode(promoCode: \$promoCode, checkoutId: \$checkoutId) { checkout { __typename ...checkout } errorsList: errors { __typename ...checkoutError } } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: \$size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: \$countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: \$languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: \$languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment shippingMethod on ShippingMethod { id name price { amount currency } minimumOrderPrice { amount currency } maximumOrderPrice { amount currency } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment checkout on Checkout { __typename id token isShippingRequired voucherCode quantity lines { id quantity variant { id product { __typename ...product } pricing { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } quantityAvailable } } totalPrice { gross { amount currency } } subtotalPrice { gross { amount } tax { amount } } shippingPrice { gross { amount } } discount { amount } availableShippingMethods { __typename ...shippingMethod } availableCollectionPoints { id name clickAndCollectOption } availablePaymentGateways { id name config { field value } } shippingAddress { __typename ...address } ...metadata deliveryMethod { __typename ...shippingMethod } }  fragment checkoutError on CheckoutError { field code message variants lines }"

    /**
     * This must equal the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "removePromoCode"
  }
}

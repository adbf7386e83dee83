/*
 * Builds a GraphQL mutation that deletes one line from a checkout, found by its token, and reads
 * back the updated checkout together with any checkout errors. The Apollo runtime gets the request
 * text from document(), name() and id(), and serializeVariables() writes the five variables. The
 * response is parsed through adapter() into Data, whose nested classes wrap the checkout and
 * checkoutError fragments. rootField() supplies the compiled selection tree for that same response
 * shape.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.RemoveCheckoutProductMutation_ResponseAdapter
import com.selroza.data.adapter.RemoveCheckoutProductMutation_VariablesAdapter
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.selections.RemoveCheckoutProductMutationSelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum
import java.io.IOException

/**
 * checkoutToken is typed Any because the document declares it as the custom scalar UUID!, so how
 * it is written depends on customScalarAdapters. countrycode, size and languageCode are used only
 * inside the fragments, for pricing, thumbnail size and translations. When size is left as
 * Optional.Absent, it is omitted from the variables.
 */
data class RemoveCheckoutProductMutation(
  val checkoutToken: Any,
  val lineId: String,
  val countrycode: CountryCode,
  val size: Optional<Int?> = Optional.Absent,
  val languageCode: LanguageCodeEnum,
) : Mutation<RemoveCheckoutProductMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The generated variables adapter is given this instance and writes its properties as JSON;
    // IOException from the writer propagates.
    RemoveCheckoutProductMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      RemoveCheckoutProductMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is named "data" and typed as the schema's Mutation type. Its selections are
    // generated from OPERATION_DOCUMENT, so any change to the document needs matching selections.
    val builder = CompiledField.Builder(
      name = "data",
      type = com.selroza.data.type.Mutation.type
    ).selections(RemoveCheckoutProductMutationSelections.__root)
    return builder.build()
  }

  /**
   * checkoutLineDelete is nullable, so a null value for that field in the response gives null
   * here.
   */
  data class Data(
    @Deprecated(message = "DEPRECATED: Will be removed in Saleor 4.0. Use `checkoutLinesDelete` instead.") 
    val checkoutLineDelete: CheckoutLineDelete?,
  ) : Mutation.Data

  /**
   * errorsList comes from the "errorsList: errors" alias in the document, so the JSON key is
   * errorsList rather than errors.
   */
  data class CheckoutLineDelete(
    val checkout: Checkout?,
    val errorsList: List<ErrorsList>,
  )

  /**
   * __typename is selected next to the spread so that the checkout fragment can be read into its
   * own class.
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
     * id() returns this fixed hash string, which identifies the operation apart from its text.
     */
    const val OPERATION_ID: String =
        "0dfc3866284c6718ae45a572055db2b803a67f1b0569d92aa9940931d0d52263"

    /**
     * The operation text is followed by every fragment it spreads, directly or through other
     * fragments. Editing any selected field here also requires the response adapters and
     * selections to change with it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation removeCheckoutProduct(\$checkoutToken: UUID!, \$lineId: ID!, \$countrycode: CountryCode!, \$size: Int, \$languageCode: LanguageCodeEnum!) { checkoutLineDelete(token: \$checkoutToken, lineId: \$lineId) { checkout { __typename ...checkout } errorsList: errors { __typename ...checkoutError } } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: \$size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: \$countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: \$languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: \$languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment shippingMethod on ShippingMethod { id name price { amount currency } minimumOrderPrice { amount currency } maximumOrderPrice { amount currency } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment checkout on Checkout { __typename id token isShippingRequired voucherCode quantity lines { id quantity variant { id product { __typename ...product } pricing { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } quantityAvailable } } totalPrice { gross { amount currency } } subtotalPrice { gross { amount } tax { amount } } shippingPrice { gross { amount } } discount { amount } availableShippingMethods { __typename ...shippingMethod } availableCollectionPoints { id name clickAndCollectOption } availablePaymentGateways { id name config { field value } } shippingAddress { __typename ...address } ...metadata deliveryMethod { __typename ...shippingMethod } }  fragment checkoutError on CheckoutError { field code message variants lines }"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "removeCheckoutProduct"
  }
}

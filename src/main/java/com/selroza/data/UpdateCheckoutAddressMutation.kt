/*
 * Sends one GraphQL mutation that applies a single address as both the shipping and the billing
 * address of a checkout, and turns the reply into typed Kotlin data. The class holds the variables
 * and hands them to the generated variables adapter. It hands the reply to the response adapter,
 * which fills the nested Data classes. The companion supplies the query text, id and name that the
 * Mutation methods return.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.UpdateCheckoutAddressMutation_ResponseAdapter
import com.selroza.data.adapter.UpdateCheckoutAddressMutation_VariablesAdapter
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.selections.UpdateCheckoutAddressMutationSelections
import com.selroza.data.type.AddressInput
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

/**
 * Each property matches one variable of OPERATION_DOCUMENT by name. address and languageCode have
 * no default because the document declares them non-null; the three Optional ones default to
 * Absent rather than null. size, countrycode and languageCode are read only inside the product
 * fragment, for the thumbnail, the pricing country and the translations.
 */
data class UpdateCheckoutAddressMutation(
  val address: AddressInput,
  val token: Optional<Any?> = Optional.Absent,
  val size: Optional<Int?> = Optional.Absent,
  val countrycode: Optional<CountryCode?> = Optional.Absent,
  val languageCode: LanguageCodeEnum
) : Mutation<UpdateCheckoutAddressMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The properties are written through the generated adapter rather than field by field here, so
   * the names of the JSON variables are set there.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateCheckoutAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the reply's top-level JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateCheckoutAddressMutation_ResponseAdapter.Data.obj()

  /**
   * The schema Mutation type is fully qualified because the bare name Mutation here means the
   * Apollo interface this class implements.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Mutation.type
  ).selections(UpdateCheckoutAddressMutationSelections.__root).build()

  /**
   * Returns the fixed hash-like string from the companion, not anything computed from the current
   * variables.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Both fields are nullable, so either update can come back null on its own; read each one
   * separately.
   */
  data class Data(
    val checkoutShippingAddressUpdate: CheckoutShippingAddressUpdate?,
    val checkoutBillingAddressUpdate: CheckoutBillingAddressUpdate?
  ) : Mutation.Data

  /**
   * checkout may be null while errors still lists CheckoutError entries; the nested Checkout is
   * the only place the updated checkout appears.
   */
  data class CheckoutShippingAddressUpdate(
    val checkout: Checkout?,
    val errors: List<Error>
  )

  /**
   * Holds the shared checkout fragment, which is fully qualified to tell it apart from this nested
   * class of the same name.
   */
  data class Checkout(
    val __typename: String,
    val checkout: com.selroza.data.fragment.Checkout
  )

  data class Error(
    val __typename: String,
    val checkoutError: CheckoutError
  )

  /**
   * The billing update selects only errors, so the updated checkout must be read from the shipping
   * result.
   */
  data class CheckoutBillingAddressUpdate(
    val errors: List<Error1>
  )

  /**
   * Has the same shape as Error but stands for the errors selection under the billing update.
   */
  data class Error1(
    val __typename: String,
    val checkoutError: CheckoutError
  )

  companion object {
    const val OPERATION_ID: String =
        "eb32f5fa45c2a56fbb13805e23da0844146afbc72503ef9cb4f48a4dcc59cebf"

    /**
     * The raw GraphQL document, as a String
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateCheckoutAddress(${'$'}address: AddressInput!, ${'$'}token: UUID, ${'$'}size: Int, ${'$'}countrycode: CountryCode, ${'$'}languageCode: LanguageCodeEnum!) { checkoutShippingAddressUpdate(shippingAddress: ${'$'}address, token: ${'$'}token) { checkout { __typename ...checkout } errors { __typename ...checkoutError } } checkoutBillingAddressUpdate(billingAddress: ${'$'}address, token: ${'$'}token) { errors { __typename ...checkoutError } } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment price on TaxedMoney { net { currency amount } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment shippingMethod on ShippingMethod { id name price { amount currency } minimumOrderPrice { amount currency } maximumOrderPrice { amount currency } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment checkout on Checkout { __typename id token isShippingRequired voucherCode quantity lines { id quantity variant { id product { __typename ...product } pricing { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } quantityAvailable } } totalPrice { gross { amount currency } } subtotalPrice { gross { amount } tax { amount } } shippingPrice { gross { amount } } discount { amount } availableShippingMethods { __typename ...shippingMethod } availableCollectionPoints { id name clickAndCollectOption } availablePaymentGateways { id name config { field value } } shippingAddress { __typename ...address } ...metadata deliveryMethod { __typename ...shippingMethod } }  fragment checkoutError on CheckoutError { field code message variants lines }"

    const val OPERATION_NAME: String = "UpdateCheckoutAddress"
  }
}

/*
 * Describes the checkoutComplete GraphQL mutation for the Apollo Kotlin client, together with the
 * typed shape of its reply. The constructor holds the variables, which serializeVariables hands to
 * the generated variables adapter. The raw JSON reply is turned into Data by the adapter() result,
 * and rootField() provides the compiled selection tree for the same reply. The nested classes
 * mirror the document's selection: each error and the order keep their __typename beside the
 * parsed fragment.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.CheckoutCompleteMutation_ResponseAdapter
import com.selroza.data.adapter.CheckoutCompleteMutation_VariablesAdapter
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.selections.CheckoutCompleteMutationSelections
import com.selroza.data.type.LanguageCodeEnum

data class CheckoutCompleteMutation(
  val checkoutId: String,
  val token: Optional<Any?> = Optional.Absent,
  val languageCode: LanguageCodeEnum,
) : Mutation<CheckoutCompleteMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CheckoutCompleteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CheckoutCompleteMutation_ResponseAdapter.Data.obj()

  /**
   * The root is the schema's Mutation type, named "data" to match the top-level response key.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Mutation.type
  )
  .selections(selections = CheckoutCompleteMutationSelections.__root)
  .build()

  data class Data(
    val checkoutComplete: CheckoutComplete?,
  ) : Mutation.Data

  /**
   * errors is non-null and may be empty, while order is null when the server returns no order.
   */
  data class CheckoutComplete(
    val errors: List<Error>,
    val order: Order?,
  )

  /**
   * The same error JSON object supplies both __typename and the CheckoutError fragment fields.
   */
  data class Error(
    val __typename: String,
    val checkoutError: CheckoutError,
  )

  data class Order(
    val __typename: String,
    val order: com.selroza.data.fragment.Order,
  )

  companion object {
    /**
     * id() returns this value, so it has to be regenerated whenever OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "4d33745605b0ba5f0f663c0caaef062d330dbf0dd1ee9921c3d04911d9e5ddaf"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation checkoutComplete(\$checkoutId: ID!, \$token: UUID, \$languageCode: LanguageCodeEnum!) { checkoutComplete(checkoutId: \$checkoutId, token: \$token) { errors { __typename ...checkoutError } order { __typename ...order } } }  fragment checkoutError on CheckoutError { field code message variants lines }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment orderError on OrderError { field code message }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment order on Order { __typename id channel { slug } status number token created isPaid trackingClientId shippingMethodName collectionPointName billingAddress { __typename ...address } shippingAddress { __typename ...address } errors { __typename ...orderError } ...metadata lines { id quantity } totalCaptured { amount } }"

    const val OPERATION_NAME: String = "checkoutComplete"
  }
}

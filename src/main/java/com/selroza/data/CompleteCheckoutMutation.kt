/*
 * Describes the GraphQL mutation that completes a checkout for the Apollo client. The variables
 * adapter writes checkoutID into the request, and the response adapter reads the reply into Data.
 * In Data, checkoutComplete holds a list of errors and an optional order, and each of these wraps
 * a fragment together with its __typename.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.CompleteCheckoutMutation_ResponseAdapter
import com.selroza.data.adapter.CompleteCheckoutMutation_VariablesAdapter
import com.selroza.data.fragment.CheckoutError
import com.selroza.data.selections.CompleteCheckoutMutationSelections

/**
 * checkoutID fills the non-null $checkoutID variable, which is passed to the server as checkoutId.
 */
data class CompleteCheckoutMutation(
  val checkoutID: String,
) : Mutation<CompleteCheckoutMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CompleteCheckoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = CompleteCheckoutMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named "data" of the schema's Mutation type, so the
   * response can be matched against the compiled selections.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.selroza.data.type.Mutation.type)
        .selections(CompleteCheckoutMutationSelections.__root)
        .build()

  data class Data(
    val checkoutComplete: CheckoutComplete?,
  ) : Mutation.Data

  /**
   * The document aliases the server field errors as errorsList, so the JSON key is errorsList.
   */
  data class ErrorsList(
    val __typename: String,
    val checkoutError: CheckoutError,
  )

  data class Order(
    val __typename: String,
    val order: com.selroza.data.fragment.Order,
  )

  /**
   * errorsList is non-null but may be empty; order is nullable.
   */
  data class CheckoutComplete(
    val errorsList: List<ErrorsList>,
    val order: Order?,
  )

  companion object {
    const val OPERATION_ID: String = "5f6f876ac062f6f5454eef6fe0506dc2465e58d0f00430be01c6caf243607bae"

    /**
     * A getter with no backing field, so the string is built on each read. It holds the operation
     * followed by every fragment it uses, including the nested ones that order needs.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation completeCheckout(\$checkoutID: ID!) { checkoutComplete(checkoutId: \$checkoutID) { errorsList: errors { __typename ...checkoutError } order { __typename ...order } } }  fragment checkoutError on CheckoutError { field code message variants lines }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment orderError on OrderError { field code message }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment order on Order { __typename id channel { slug } status number token created isPaid trackingClientId shippingMethodName collectionPointName billingAddress { __typename ...address } shippingAddress { __typename ...address } errors { __typename ...orderError } ...metadata lines { id quantity } totalCaptured { amount } }"

    const val OPERATION_NAME: String = "completeCheckout"
  }
}

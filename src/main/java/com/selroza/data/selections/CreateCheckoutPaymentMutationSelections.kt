/*
 * Builds the selection tree for the checkoutPaymentCreate mutation, which takes a checkout id and
 * a payment input and reads back a checkout and its errors. Selection runs from __root through
 * __checkoutPaymentCreate into __checkout and __errors, which spread checkoutSelections and
 * paymentErrorSelections next to __typename. Errors here are PaymentError rather than
 * CheckoutError, so their fields come from the payment error fragment.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.checkoutSelections
import com.selroza.data.fragment.selections.paymentErrorSelections
import com.selroza.data.type.Checkout
import com.selroza.data.type.CheckoutPaymentCreate
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.PaymentError

object CreateCheckoutPaymentMutationSelections {
  private val __checkout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Checkout",
      possibleTypes = listOf("Checkout")
    ).selections(checkoutSelections.__root).build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentError",
      possibleTypes = listOf("PaymentError")
    ).selections(paymentErrorSelections.__root).build()
  )

  /**
   * errors is a non-null list of non-null PaymentError items, read under the alias errorsList.
   */
  private val __checkoutPaymentCreate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkout",
      type = Checkout.type
    ).selections(__checkout).build(),
    CompiledField.Builder(
      name = "errors",
      type = PaymentError.type.notNull().list().notNull()
    ).alias("errorsList")
        .selections(__errors).build()
  )

  /**
   * checkoutId reads the variable of the same name, while input reads paymentInput; each argument
   * binds its variable by name, so the order of entries in this list does not decide the binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkoutPaymentCreate",
      type = CheckoutPaymentCreate.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "checkoutId",
            value = CompiledVariable("checkoutId")
          ).build(),
          CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("paymentInput")
          ).build()))
        .selections(__checkoutPaymentCreate).build()
  )
}

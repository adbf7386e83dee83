/*
 * Describes the response tree of one mutation that sets both the shipping and the billing address
 * of a checkout in a single request. Two root fields share the address and token variables. The
 * shipping update returns the checkout and its errors, while the billing update returns only its
 * errors. Checkout and error data are expanded through shared fragments, each guarded by
 * __typename, and the nested lists come first because __root reads them during object
 * initialization.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.checkoutErrorSelections
import com.selroza.data.fragment.selections.checkoutSelections
import com.selroza.data.type.Checkout
import com.selroza.data.type.CheckoutBillingAddressUpdate
import com.selroza.data.type.CheckoutError
import com.selroza.data.type.CheckoutShippingAddressUpdate
import com.selroza.data.type.GraphQLString

object UpdateCheckoutAddressMutationSelections {
  private val __checkout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Checkout",
      possibleTypes = listOf("Checkout")
    )
        .selections(checkoutSelections.__root)
        .build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CheckoutError",
      possibleTypes = listOf("CheckoutError")
    )
        .selections(checkoutErrorSelections.__root)
        .build()
  )

  /**
   * Neither errors field in this mutation has an alias, so both payloads report under the plain
   * errors key and are told apart only by their parent field.
   */
  private val __checkoutShippingAddressUpdate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkout",
      type = Checkout.type
    )
        .selections(__checkout)
        .build(),
    CompiledField.Builder(
      name = "errors",
      type = CheckoutError.type.notNull().list().notNull()
    )
        .selections(__errors)
        .build()
  )

  /**
   * __errors1 has the same content as __errors, but it is kept as a separate list for the billing
   * payload's errors field.
   */
  private val __errors1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CheckoutError",
      possibleTypes = listOf("CheckoutError")
    )
        .selections(checkoutErrorSelections.__root)
        .build()
  )

  /**
   * The billing payload selects only errors, so callers learn the checkout's state only from the
   * shipping field's checkout. The billingAddress argument reads the same address variable as
   * shippingAddress, so both addresses are set to the same value.
   */
  private val __checkoutBillingAddressUpdate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = CheckoutError.type.notNull().list().notNull()
    )
        .selections(__errors1)
        .build()
  )

  /**
   * Under GraphQL rules, top-level mutation fields execute one after another in order, so the
   * shipping update runs before the billing update. The checkout returned by the first field
   * therefore does not yet reflect the billing change. The schema argument shippingAddress is
   * filled from the variable named address.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkoutShippingAddressUpdate",
      type = CheckoutShippingAddressUpdate.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "shippingAddress",
            value = CompiledVariable("address")
          ).build(),
          CompiledArgument.Builder(
            name = "token",
            value = CompiledVariable("token")
          ).build()
        ))
        .selections(__checkoutShippingAddressUpdate)
        .build(),
    CompiledField.Builder(
      name = "checkoutBillingAddressUpdate",
      type = CheckoutBillingAddressUpdate.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "billingAddress",
            value = CompiledVariable("address")
          ).build(),
          CompiledArgument.Builder(
            name = "token",
            value = CompiledVariable("token")
          ).build()
        ))
        .selections(__checkoutBillingAddressUpdate)
        .build()
  )
}

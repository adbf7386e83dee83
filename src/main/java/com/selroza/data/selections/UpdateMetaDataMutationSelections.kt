/*
 * Describes the response tree of a mutation that writes metadata onto an object found by id. The
 * payload returns the item, typed as the ObjectWithMetadata interface, together with a list of
 * metadata errors, both expanded through shared fragments after __typename. The lists are declared
 * before __root, so each one is already built when a later list embeds it during object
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
import com.selroza.data.fragment.selections.metadataErrorSelections
import com.selroza.data.fragment.selections.metadataSelections
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.MetadataError
import com.selroza.data.type.ObjectWithMetadata
import com.selroza.data.type.UpdateMetadata

object UpdateMetaDataMutationSelections {
  /**
   * The fragment is applied only when the returned __typename is one of these 24 listed types. An
   * item of any other type still yields __typename but none of the metadata fields.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ObjectWithMetadata",
      possibleTypes = listOf("App", "Attribute", "Category", "Checkout", "Collection",
          "DigitalContent", "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order", "Page",
          "PageType", "Payment", "Product", "ProductType", "ProductVariant", "Sale", "ShippingMethod",
          "ShippingZone", "User", "Voucher", "Warehouse")
    )
        .selections(metadataSelections.__root)
        .build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MetadataError",
      possibleTypes = listOf("MetadataError")
    )
        .selections(metadataErrorSelections.__root)
        .build()
  )

  /**
   * item may be null, while errors is a non-null list of non-null items read under the alias
   * errorsList.
   */
  private val __updateMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "item",
      type = ObjectWithMetadata.type
    )
        .selections(__item)
        .build(),
    CompiledField.Builder(
      name = "errors",
      type = MetadataError.type.notNull().list().notNull()
    )
        .alias("errorsList")
        .selections(__errors)
        .build()
  )

  /**
   * The schema argument input takes the variable named metadata, while id takes the variable id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateMetadata",
      type = UpdateMetadata.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
          ).build(),
          CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("metadata")
          ).build()
        ))
        .selections(__updateMetadata)
        .build()
  )
}

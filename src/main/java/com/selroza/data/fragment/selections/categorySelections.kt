/*
 * Lists the fields read for a category: id, name, description, a background image, a translation
 * and metadata. Two fields take arguments bound to operation variables, so any operation using
 * this selection must define "size" and "languageCode". Image and metadata fields come from
 * imageSelections.__root and metadataSelections.__root through type-conditioned spreads, each
 * paired with __typename.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.CategoryTranslation
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Image
import com.selroza.data.type.JSONString

object categorySelections {
  /**
   * The Image spread applies only when the background image's __typename is "Image"; the field
   * itself is nullable.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(imageSelections.__root).build()
  )

  /**
   * The translation's name and description are both nullable, unlike the category's own name,
   * which is required.
   */
  private val __translation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = JSONString.type
    ).build()
  )

  /**
   * CompiledVariable stores only a variable name; the actual size and language code are looked up
   * in the operation's variables when the field is resolved, so one list serves every size and
   * language. The closing ObjectWithMetadata spread lists 24 possible types, Category among them.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = JSONString.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = Image.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    ))
    .selections(__backgroundImage)
    .build(),
    CompiledField.Builder(
      name = "translation",
      type = CategoryTranslation.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "languageCode",
        value = CompiledVariable("languageCode")
      ).build()
    ))
    .selections(__translation)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ObjectWithMetadata",
      possibleTypes = listOf("App", "Attribute", "Category", "Checkout", "Collection",
      "DigitalContent", "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order", "Page",
      "PageType", "Payment", "Product", "ProductType", "ProductVariant", "Sale",
      "ShippingMethod", "ShippingZone", "User", "Voucher", "Warehouse")
    ).selections(metadataSelections.__root).build()
  )
}

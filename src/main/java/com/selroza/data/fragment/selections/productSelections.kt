/*
 * Describes, as Apollo Kotlin compiled selections, which product fields are read, with which
 * arguments and nesting, so the runtime can map a response onto its normalized cache. Private
 * lists hold each nested object's sub-selection, and the public `__root` assembles them. Weight,
 * image, price and metadata are not spelled out here: they are delegated to other selection
 * objects through a `__typename` field plus a type-conditioned fragment. Any operation using these
 * selections must declare the variables `size`, `languageCode` and `countrycode`, because the
 * arguments below refer to them by those exact names.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.Attribute
import com.selroza.data.type.AttributeValue
import com.selroza.data.type.Category
import com.selroza.data.type.CategoryTranslation
import com.selroza.data.type.GraphQLBoolean
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Image
import com.selroza.data.type.JSONString
import com.selroza.data.type.ProductMedia
import com.selroza.data.type.ProductTranslation
import com.selroza.data.type.ProductVariant
import com.selroza.data.type.SelectedAttribute
import com.selroza.data.type.TaxedMoney
import com.selroza.data.type.VariantPricingInfo
import com.selroza.data.type.Weight

object productSelections {
  /**
   * `__typename` is requested next to the fragment so the runtime can check that the returned
   * object matches the `Weight` condition before applying `weightSelections`; the same pair of
   * selections recurs in the wrappers below.
   */
  private val __weight: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Weight",
      possibleTypes = listOf("Weight")
    )
    .selections(weightSelections.__root)
    .build()
  )

  private val __thumbnail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    )
    .selections(imageSelections.__root)
    .build()
  )

  /**
   * `__discount`, `__priceUndiscounted` and `__price` are identical lists, each spreading
   * `priceSelections` on `TaxedMoney`. Each field has its own list, so editing one does not change
   * the other two.
   */
  private val __discount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaxedMoney",
      possibleTypes = listOf("TaxedMoney")
    )
    .selections(priceSelections.__root)
    .build()
  )

  private val __priceUndiscounted: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaxedMoney",
      possibleTypes = listOf("TaxedMoney")
    )
    .selections(priceSelections.__root)
    .build()
  )

  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaxedMoney",
      possibleTypes = listOf("TaxedMoney")
    )
    .selections(priceSelections.__root)
    .build()
  )

  /**
   * All four pricing fields are nullable, so a variant without pricing data yields nulls here
   * rather than violating a declared type. `onSale` is a plain boolean with no sub-selection.
   */
  private val __pricing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onSale",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "discount",
      type = TaxedMoney.type
    )
    .selections(__discount)
    .build(),
    CompiledField.Builder(
      name = "priceUndiscounted",
      type = TaxedMoney.type
    )
    .selections(__priceUndiscounted)
    .build(),
    CompiledField.Builder(
      name = "price",
      type = TaxedMoney.type
    )
    .selections(__price)
    .build()
  )

  /**
   * `pricing` takes an `address` input object whose `country` comes from the operation variable
   * `countrycode`, sent as `address: {country: $countrycode}`. The operation must declare a
   * variable with exactly this spelling. `id` is non-null, while `sku` and `quantityAvailable` may
   * be absent.
   */
  private val __defaultVariant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sku",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "quantityAvailable",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pricing",
      type = VariantPricingInfo.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "address",
        value = mapOf<String, Any?>(
          "country" to CompiledVariable("countrycode")
        )
      ).build()
    ))
    .selections(__pricing)
    .build()
  )

  /**
   * `__translation` (for the category) and `__translation1` (for the product) request the same
   * `name` and `description`; the suffix only keeps the two property names distinct. `description`
   * uses the `JSONString` scalar, not a plain string.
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
   * The parent category is read only one level deep: it carries `id` and metadata but no `parent`
   * of its own, so a grandparent is not fetched. The metadata fragment applies only when
   * `__typename` is one of the listed types.
   */
  private val __parent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ObjectWithMetadata",
      possibleTypes = listOf("App", "Attribute", "Category", "Checkout", "Collection",
          "DigitalContent", "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order",
          "Page", "PageType", "Payment", "Product", "ProductType", "ProductVariant", "Sale",
          "ShippingMethod", "ShippingZone", "User", "Voucher", "Warehouse")
    )
    .selections(metadataSelections.__root)
    .build()
  )

  /**
   * The category's `translation` reads the same `languageCode` variable as the product's
   * translation, so both come back in one language per request.
   */
  private val __category: List<CompiledSelection> = listOf(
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
          "DigitalContent", "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order",
          "Page", "PageType", "Payment", "Product", "ProductType", "ProductVariant", "Sale",
          "ShippingMethod", "ShippingZone", "User", "Voucher", "Warehouse")
    )
    .selections(metadataSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "parent",
      type = Category.type
    )
    .selections(__parent)
    .build()
  )

  private val __translation1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = JSONString.type
    ).build()
  )

  private val __attribute: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build()
  )

  /**
   * `boolean`, `name` and `reference` are all nullable, so consumers must handle any of them being
   * null for a given value.
   */
  private val __values: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boolean",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reference",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Type wrappers apply from the inside out: `AttributeValue.type.list().notNull()` is a non-null
   * list whose elements may be null, while `attribute` itself is non-null.
   */
  private val __attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attribute",
      type = Attribute.type.notNull()
    )
    .selections(__attribute)
    .build(),
    CompiledField.Builder(
      name = "values",
      type = AttributeValue.type.list().notNull()
    )
    .selections(__values)
    .build()
  )

  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Kotlin initializes object properties in declaration order, so `__root` must stay below every
   * private list it references; placed above them, those references would still be null when it is
   * built. For example, `attributes` is `SelectedAttribute.type.notNull().list().notNull()`, a
   * non-null list of non-null items, whereas `media` is `ProductMedia.type.notNull().list()`, a
   * list that may itself be null but holds no null items. `thumbnail` takes the `size` variable.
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
      name = "weight",
      type = Weight.type
    )
    .selections(__weight)
    .build(),
    CompiledField.Builder(
      name = "thumbnail",
      type = Image.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    ))
    .selections(__thumbnail)
    .build(),
    CompiledField.Builder(
      name = "defaultVariant",
      type = ProductVariant.type
    )
    .selections(__defaultVariant)
    .build(),
    CompiledField.Builder(
      name = "category",
      type = Category.type
    )
    .selections(__category)
    .build(),
    CompiledField.Builder(
      name = "translation",
      type = ProductTranslation.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "languageCode",
        value = CompiledVariable("languageCode")
      ).build()
    ))
    .selections(__translation1)
    .build(),
    CompiledField.Builder(
      name = "attributes",
      type = SelectedAttribute.type.notNull().list().notNull()
    )
    .selections(__attributes)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ObjectWithMetadata",
      possibleTypes = listOf("App", "Attribute", "Category", "Checkout", "Collection",
          "DigitalContent", "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order",
          "Page", "PageType", "Payment", "Product", "ProductType", "ProductVariant", "Sale",
          "ShippingMethod", "ShippingZone", "User", "Voucher", "Warehouse")
    )
    .selections(metadataSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "media",
      type = ProductMedia.type.notNull().list()
    )
    .selections(__media)
    .build()
  )
}

/*
 * Builds the nested tree of compiled field and fragment selections that Apollo Kotlin uses to walk
 * a collection object in a response, for example when normalizing it into the cache. The public
 * __root list is the entry point, each private list is the sub-selection of one object field, and
 * the Image, Product, PageInfo and metadata parts reuse the __root lists of the other selection
 * objects in this package. Variable arguments are stored only by name and resolved from the
 * operation's variables at run time.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.CollectionTranslation
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLInt
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Image
import com.selroza.data.type.PageInfo
import com.selroza.data.type.Product
import com.selroza.data.type.ProductCountableConnection
import com.selroza.data.type.ProductCountableEdge

/**
 * Object properties initialize in textual order, so every private list must stay above the list
 * that embeds it; moving __products below __root would hand a null sub-selection to the products
 * builder.
 */
public object collectionSelections {
  private val __translation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", type = GraphQLString.type
    ).build()
  )

  /**
   * The __typename field sits beside each type-conditioned fragment because a fragment applies
   * only when the returned __typename is one of its possibleTypes; an object whose __typename is
   * Image receives imageSelections' fields.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image", possibleTypes = listOf("Image")
    ).selections(
      selections = imageSelections.__root
    ).build()
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product", possibleTypes = listOf("Product")
    ).selections(
      selections = productSelections.__root
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node", type = Product.type.notNull()
    ).selections(
      selections = __node
    ).build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo", possibleTypes = listOf("PageInfo")
    ).selections(
      selections = pageInfoSelections.__root
    ).build()
  )

  /**
   * Both the edges list and every edge in it are non-null, and each edge must carry a non-null
   * Product node; totalCount may be null while pageInfo is required.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", type =
      ProductCountableEdge.type.notNull().list().notNull()
    ).selections(
      selections = __edges
    ).build(),
    CompiledField.Builder(
      name = "totalCount", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageInfo", type = PageInfo.type.notNull()
    ).selections(
      selections = __pageInfo
    ).build()
  )

  /**
   * Only translation, backgroundImage and products may be null here. The products argument first
   * reads the variable productsFirst, not one named first, while after and filter use variables of
   * their own names. The closing fragment targets ObjectWithMetadata, and because its
   * possibleTypes include Collection, a collection object merges in metadataSelections' fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translation", type = CollectionTranslation.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "languageCode",
            value=CompiledVariable("languageCode")
        ).build()
      )
    ).selections(
      selections = __translation
    ).build(),
    CompiledField.Builder(
      name = "backgroundImage", type = Image.type
    ).selections(
      selections = __backgroundImage
    ).build(),
    CompiledField.Builder(
      name = "products", type = ProductCountableConnection.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "after",
            value=CompiledVariable("after")
        ).build(),
        CompiledArgument.Builder(
          name = "filter",
            value=CompiledVariable("filter")
        ).build(),
        CompiledArgument.Builder(
          name = "first",
            value=CompiledVariable("productsFirst")
        ).build()
      )
    ).selections(
      selections = __products
    ).build(),
    CompiledField.Builder(
      name = "slug", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ObjectWithMetadata", possibleTypes = listOf("App", "Attribute", "Category",
          "Checkout", "Collection", "DigitalContent", "Fulfillment", "GiftCard", "Invoice", "Menu",
          "MenuItem", "Order", "Page", "PageType", "Payment", "Product", "ProductType",
          "ProductVariant", "Sale", "ShippingMethod", "ShippingZone", "User", "Voucher", "Warehouse")
    ).selections(
      selections = metadataSelections.__root
    ).build()
  )
}

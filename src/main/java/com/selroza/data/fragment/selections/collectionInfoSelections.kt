/*
 * Describes the fields a collection fragment selects: id, name, slug, a translated name, a sized
 * background image, a page of products with paging data and a total count, plus metadata. Three
 * fields take arguments whose values are CompiledVariables. Any operation using this fragment must
 * supply languageCode, size, filter and firstProducts as variables. Only __root is public. The
 * private lists are the nested selection sets, and those that reuse another fragment pair
 * __typename with a CompiledFragment that applies only to the named type.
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

object collectionInfoSelections {
  /**
   * Only name is read from the translation, and it may be null even when a translation is
   * returned.
   */
  private val __translation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", type =
      GraphQLString.type
    ).build()
  )

  /**
   * Reuses the image fragment for the background image. The size argument is set on the parent
   * field in __root, not here.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections =
      imageSelections.__root
    ).build()
  )

  /**
   * Each product node spreads the Product fragment, with __typename selected so the spread can be
   * matched against possibleTypes.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(
      selections =
      productSelections.__root
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node", type =
      Product.type.notNull()
    ).selections(__node).build()
  )

  /**
   * Paging state of the products connection, taken from the page info fragment.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    ).selections(
      selections =
      pageInfoSelections.__root
    ).build()
  )

  /**
   * edges is a non-null list of non-null edges, and each edge's node is also non-null. pageInfo is
   * required, while totalCount may be null.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", type =
      ProductCountableEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "pageInfo", type =
      PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(name = "totalCount", type = GraphQLInt.type).build()
  )

  /**
   * The products argument first takes its value from the variable firstProducts, so the argument
   * name and the variable name differ. Apollo resolves each CompiledVariable from the operation's
   * variables. Because a normalized cache keys a field by its arguments, different values for
   * these variables give separate entries. The ObjectWithMetadata spread includes Collection, so
   * metadata fields apply to a collection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(
      name = "name", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translation", type =
      CollectionTranslation.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "languageCode", value
          = CompiledVariable("languageCode")
        ).build()
      )
    ).selections(__translation).build(),
    CompiledField.Builder(
      name = "backgroundImage", type
      = Image.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "size", value =
          CompiledVariable("size")
        ).build()
      )
    ).selections(__backgroundImage).build(),
    CompiledField.Builder(
      name = "products", type =
      ProductCountableConnection.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "filter", value
          = CompiledVariable("filter")
        ).build(),
        CompiledArgument.Builder(
          name = "first", value =
          CompiledVariable("firstProducts")
        ).build()
      )
    ).selections(__products).build(),
    CompiledFragment.Builder(
      typeCondition = "ObjectWithMetadata",
      possibleTypes = listOf(
        "App", "Attribute", "Category", "Checkout", "Collection",
        "DigitalContent", "Fulfillment", "GiftCard", "Invoice", "Menu", "MenuItem", "Order",
        "Page", "PageType", "Payment", "Product", "ProductType", "ProductVariant", "Sale",
        "ShippingMethod", "ShippingZone", "User", "Voucher", "Warehouse"
      )
    ).selections(
      selections =
      metadataSelections.__root
    ).build()
  )
}

/*
 * Describes a GraphQL query that fetches one order by its token, together with its lines, prices,
 * fulfillments, invoices, metadata and any order errors, for an Apollo Kotlin client. The client
 * takes the query text, identifier and name from the companion object and writes the four
 * variables through the variables adapter. It then parses the reply into Data through the response
 * adapter. rootField ties the precomputed selection set to the schema's root Query type, so the
 * same fields and arguments can be walked when reading or writing the cache. The nested classes
 * follow the shape of the reply, with fragment fields held in OrderLine and OrderError.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetOrderDetailsQuery_ResponseAdapter
import com.selroza.data.adapter.GetOrderDetailsQuery_VariablesAdapter
import com.selroza.data.fragment.OrderError
import com.selroza.data.fragment.OrderLine
import com.selroza.data.selections.GetOrderDetailsQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum

/**
 * orderToken is typed Any because the document declares it as the UUID! scalar, and the variables
 * adapter decides how it is written. countrycode feeds the pricing address of each product's
 * default variant, and languageCode feeds both the product and the category translation fields.
 */
data class GetOrderDetailsQuery(
  val orderToken: Any,
  val countrycode: CountryCode,
  val size: Optional<Int> = Optional.Absent,
  val languageCode: LanguageCodeEnum,
) : Query<GetOrderDetailsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // Passes this whole query and the custom scalar adapters to the adapter, which writes every
    // variable, including scalar values such as orderToken.
    GetOrderDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetOrderDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as Query, and its selections must match the document
   * for cache reads to find the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  )
  .selections(GetOrderDetailsQuerySelections.__root)
  .build()

  public data class Data(
    val orderByToken: OrderByToken?,
  ) : Query.Data

  public data class OrderByToken(
    val __typename: String,
    val errorsList: List<ErrorsList>,
    val orderLine: OrderLine,
  )

  public data class ErrorsList(
    val __typename: String,
    val orderError: OrderError,
  )

  public companion object {
    /**
     * Returned by id() so the client can name this operation by identifier, and it is kept next to
     * the document text it belongs to.
     */
    public const val OPERATION_ID: String =
        "02a8228ec718f055ae6402f58e38ae7bd724cd02430aaf84424b852588c81bdd"

    public const val OPERATION_NAME: String = "GetOrderDetails"

    public val OPERATION_DOCUMENT: String
      get() =
        "query GetOrderDetails(\$orderToken: UUID!, \$countrycode: CountryCode!, \$size: Int, \$languageCode: LanguageCodeEnum!) { orderByToken(token: \$orderToken) { __typename ...OrderLine errorsList: errors { __typename ...orderError } } }  fragment price on TaxedMoney { net { currency amount } }  fragment weight on Weight { unit value }  fragment image on Image { url description: url }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: \$size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: \$countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: \$languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: \$languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }  fragment fulfillmentLine on OrderLine { quantity quantityFulfilled variant { product { __typename ...product } } }  fragment fulfillment on Fulfillment { status lines { quantity orderLine { __typename ...fulfillmentLine } } }  fragment invoice on Invoice { id number url externalUrl }  fragment OrderLine on Order { __typename id token status number discounts { amount { amount } } total { __typename ...price } subtotal { __typename ...price } shippingPrice { __typename ...price } totalCaptured { amount } fulfillments { __typename ...fulfillment } lines { quantity quantityFulfilled variant { product { __typename ...product } } } giftCards { id } invoices { __typename ...invoice } ...metadata }  fragment orderError on OrderError { field code message }"
  }
}

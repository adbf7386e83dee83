/*
 * Describes a GraphQL query for the Apollo Kotlin client that fetches products matching a filter
 * in one channel, along with localized translations, variant pricing for a country and thumbnails.
 * The constructor properties become the query's variables, which serializeVariables writes through
 * the variables adapter. The response adapter parses the reply into Data, which holds products,
 * then edges, then nodes that each wrap a Product fragment. document, name and id return the
 * companion constants.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetProductsByIdsQuery_ResponseAdapter
import com.selroza.data.adapter.GetProductsByIdsQuery_VariablesAdapter
import com.selroza.data.fragment.Product
import com.selroza.data.selections.GetProductsByIdsQuerySelections
import com.selroza.data.type.CountryCode
import com.selroza.data.type.LanguageCodeEnum
import com.selroza.data.type.ProductFilterInput

/**
 * Each property fills one variable in the document; size defaults to Optional.Absent, which Apollo
 * treats as an unset variable.
 */
data class GetProductsByIdsQuery(
    val filter: ProductFilterInput,
    val countrycode: CountryCode,
    val size: Optional<Int?> = Optional.Absent,
    val languageCode: LanguageCodeEnum,
    val channel: String
) : Query<GetProductsByIdsQuery.Data> {
    companion object {
        const val OPERATION_ID: String =
            "72b1aed94d5db9f8aaec046ccc79cc952cd2acd78e4edad0eef4743a308ef345"

        /**
         * products is capped at first: 100, so a filter matching more ids returns only 100 edges;
         * the product fragment spreads the weight, image, price and metadata fragments, so all of
         * them must stay in this string.
         */
        val OPERATION_DOCUMENT: String = buildString {
            //language=GraphQL
            append("query getProductsByIds(${'$'}filter: ProductFilterInput!, ${'$'}countrycode: CountryCode!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!, ${'$'}channel: String!) { products(first: 100, filter: ${'$'}filter, channel: ${'$'}channel) { edges { node { __typename ...product } } } }")
            append("  fragment weight on Weight { unit value }")
            append("  fragment image on Image { url description: url }")
            append("  fragment price on TaxedMoney { net { currency amount } }")
            append("  fragment metadata on ObjectWithMetadata { metadata { key value } }")
            // Variables reach nested fields here: size sets the thumbnail argument, countrycode
            // sets the pricing address, and languageCode picks both the product and category
            // translation.
            append("  fragment product on Product { __typename id name description weight { __typename ...weight } thumbnail(size: ${'$'}size) { __typename ...image } defaultVariant { id sku quantityAvailable pricing(address: { country: ${'$'}countrycode } ) { onSale discount { __typename ...price } priceUndiscounted { __typename ...price } price { __typename ...price } } } category { __typename id name translation(languageCode: ${'$'}languageCode) { name description } ...metadata parent { __typename id ...metadata } } translation(languageCode: ${'$'}languageCode) { name description } attributes { attribute { slug } values { boolean name reference } } ...metadata media { id url } }")
        }.trimIndent()

        const val OPERATION_NAME: String = "getProductsByIds"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Delegates to the generated variables adapter, which writes this instance's properties as
        // the JSON variables.
        GetProductsByIdsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetProductsByIdsQuery_ResponseAdapter.Data.obj()

    /**
     * Links the root data field to the Query type and to the generated selection tree for this
     * operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
    ).selections(GetProductsByIdsQuerySelections.__root).build()

    /**
     * products is nullable, so a null products field in the reply still parses into Data.
     */
    data class Data(
        val products: Products?
    ) : Query.Data

    data class Products(
        val edges: List<Edge>
    )

    data class Edge(
        val node: Node
    )

    /**
     * __typename and product are read from the same node object; product holds the fields selected
     * by the product fragment.
     */
    data class Node(
        val __typename: String,
        val product: Product
    )
}

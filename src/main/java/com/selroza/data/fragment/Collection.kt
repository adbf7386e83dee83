/*
 * Holds the Collection fragment, with nested classes that mirror its selection: an optional
 * translation, an optional background image, and an optional page of products reached through
 * edges and nodes, with its paging info.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class Collection(
    val __typename: String,
    val id: String,
    val name: String,
    val translation: Translation?,
    val backgroundImage: BackgroundImage?,
    val products: Products?,
    val slug: String,
    val metadata: Metadata,
) : Fragment.Data {
    data class Translation(
        val name: String?,
    )

    data class BackgroundImage(
        val __typename: String,
        val image: Image,
    )

    /**
     * Here totalCount may be null, while edges and pageInfo are always present.
     */
    data class Products(
        val edges: List<Edge>,
        val totalCount: Int?,
        val pageInfo: PageInfo,
    )

    data class Edge(
        val node: Node,
    )

    data class Node(
        val __typename: String,
        val product: Product,
    )

    data class PageInfo(
        val __typename: String,
        val pageInfo: com.selroza.data.fragment.PageInfo,
    )
}

/*
 * Holds a collection's queried fields as immutable Apollo fragment data, with nested classes
 * mirroring nested selections: products come as edges whose nodes wrap a Product, plus paging info
 * and an optional total count.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class CollectionInfo(
    val __typename: String,
    val id: String,
    val name: String,
    val slug: String,
    val translation: Translation?,
    val backgroundImage: BackgroundImage?,
    val products: Products?,
    val metadata: Metadata
) : Fragment.Data {

    /**
     * Both the translation and its name may be null, unlike the outer non-null name.
     */
    data class Translation(
        val name: String?
    )

    data class BackgroundImage(
        val __typename: String,
        val image: Image
    )

    data class Products(
        val edges: List<Edge>,
        val pageInfo: PageInfo,
        val totalCount: Int?
    )

    /**
     * The fully qualified type is needed because this nested class shares the PageInfo name.
     */
    data class PageInfo(
        val __typename: String,
        val pageInfo: com.selroza.data.fragment.PageInfo
    )

    data class Edge(
        val node: Node
    )

    data class Node(
        val __typename: String,
        val product: Product
    )
}

/*
 * Holds a category as Apollo fragment data; nested classes mirror the selected fields, with
 * children reached as edges that each wrap one node.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class HeadCategory(
  val id: String,
  val name: String,
  val description: Any?,
  val backgroundImage: BackgroundImage?,
  val translation: Translation?,
  val children: Children?
) : Fragment.Data {
  data class BackgroundImage(
    val __typename: String,
    val image: Image
  )

  data class Translation(
    val name: String?,
    val description: Any?
  )

  data class Children(
    val edges: List<Edge>
  )

  data class Edge(
    val node: Node
  )

  data class Node(
    val id: String,
    val name: String,
    val translation: Translation1?
  )

  /**
   * Unlike Translation, this holds only a name, so child nodes have no translated description.
   */
  data class Translation1(
    val name: String?
  )
}

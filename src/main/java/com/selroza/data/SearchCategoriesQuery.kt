/*
 * Defines a GraphQL query that searches categories by text and returns one page of them, ranked
 * ascending, with a total count, paging cursors and category details. The variables adapter writes
 * the constructor values as the operation's variables. The response adapter reads the reply into
 * the nested Data, Categories, Edge and Node classes. rootField describes the same selections,
 * starting from the Query type.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.SearchCategoriesQuery_ResponseAdapter
import com.selroza.data.adapter.SearchCategoriesQuery_VariablesAdapter
import com.selroza.data.fragment.Category
import com.selroza.data.fragment.PageInfo
import com.selroza.data.selections.SearchCategoriesQuerySelections
import com.selroza.data.type.LanguageCodeEnum

/**
 * first caps how many categories come back. size defaults to Optional.Absent, which is distinct
 * from Optional.Present(null), and is passed to backgroundImage(size:). languageCode picks the
 * translation.
 */
data class SearchCategoriesQuery(
	val first: Int,
	val searchQuery: String,
	val size: Optional<Int?> = Optional.Absent,
	val languageCode: LanguageCodeEnum,
) : Query<SearchCategoriesQuery.Data> {
	companion object  {
		const val OPERATION_NAME : String = "searchCategories"
		/**
		 * id() returns this value, and name() returns OPERATION_NAME.
		 */
		const val OPERATION_ID : String = "808c4db2796e9908aa1c535c9bd9a57481cedba6ec8c91edbe725af57fee6e32"
		/**
		 * ${'$'} puts a literal dollar sign in the string, since a bare $ would start a Kotlin
		 * template. The alias pageDetails: pageInfo is why Categories has a pageDetails field.
		 */
		val OPERATION_DOCUMENT : String
			get() = "query searchCategories(${'$'}first: Int!, ${'$'}searchQuery: String!, ${'$'}size: Int, ${'$'}languageCode: LanguageCodeEnum!) { categories(first: ${'$'}first, filter: { search: ${'$'}searchQuery } , sortBy: { field: RANK direction: ASC } ) { totalCount pageDetails: pageInfo { __typename ...pageInfo } edges { node { __typename ...category } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment image on Image { url description: url }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment category on Category { __typename id name description backgroundImage(size: ${'$'}size) { __typename ...image } translation(languageCode: ${'$'}languageCode) { name description } ...metadata }"
	}

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = SearchCategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

	/**
	 * obj() wraps the response adapter so that Data is read as a JSON object.
	 */
	override fun adapter(): Adapter<Data> = SearchCategoriesQuery_ResponseAdapter.Data.obj()

	override fun rootField(): CompiledField = CompiledField.Builder(
		name = "data",
		type = com.selroza.data.type.Query.type
	).selections(SearchCategoriesQuerySelections.__root).build()


	data class Data(
		val categories: Categories?,
	) : Query.Data

	data class Categories(
		val totalCount: Int?,
		val pageDetails: PageDetails,
		val edges: List<Edge>,
	)

	/**
	 * __typename and pageInfo come from the pageInfo fragment spread under the pageDetails alias.
	 */
	data class PageDetails(
		val __typename: String,
		val pageInfo: PageInfo,
	)

	data class Edge(
		val node: Node,
	)

	/**
	 * category holds the fields of the category fragment, including its metadata spread.
	 */
	data class Node(
		val __typename: String,
		val category: Category,
	)
}

/*
 * Describes a GraphQL query that looks up an order by a single token and fetches only its id,
 * number, token, metadata and line quantities, plus any order errors. It fulfils the Apollo Query
 * contract: the client takes the text, identifier and name from the companion object and writes
 * the token through the variables adapter. It then parses the reply into Data with the response
 * adapter. rootField supplies the selections used to match cached data.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetOrderMetaQuery_ResponseAdapter
import com.selroza.data.adapter.GetOrderMetaQuery_VariablesAdapter
import com.selroza.data.fragment.OrderError
import com.selroza.data.fragment.OrderMeta
import com.selroza.data.selections.GetOrderMetaQuerySelections

data class GetOrderMetaQuery(
    val token: Any,
) : Query<GetOrderMetaQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The adapter receives this query and the scalar adapters needed to write the token.
        GetOrderMetaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetOrderMetaQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.selroza.data.type.Query.type,
        )
            .selections(GetOrderMetaQuerySelections.__root)
            .build()

    public data class Data(
        val orderByToken: OrderByToken?,
    ) : Query.Data

    public data class OrderByToken(
        val __typename: String,
        val errorsList: List<ErrorsList>,
        val orderMeta: OrderMeta,
    )

    public data class ErrorsList(
        val __typename: String,
        val orderError: OrderError,
    )

    public companion object {
        /**
         * Returned by id() to identify this operation alongside its text.
         */
        public const val OPERATION_ID: String =
            "7c10ec23f14b6760f87f4c3f7796010a83a855aefb00f6d9cee1195d212a6065"

        public const val OPERATION_NAME: String = "GetOrderMeta"

        public val OPERATION_DOCUMENT: String
            get() =
                "query GetOrderMeta(\$token: UUID!) { orderByToken(token: \$token) { __typename ...orderMeta errorsList: errors { __typename ...orderError } } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment orderMeta on Order { __typename id number ...metadata token lines { quantity } }  fragment orderError on OrderError { field code message }"
    }
}

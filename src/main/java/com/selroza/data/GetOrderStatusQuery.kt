/*
 * Defines the GetOrderStatus GraphQL query for the Apollo client, which writes the order token
 * through the variables adapter and parses the reply through the response adapter into Data. The
 * nested data classes mirror the query's selection, including its two fragments.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetOrderStatusQuery_ResponseAdapter
import com.selroza.data.adapter.GetOrderStatusQuery_VariablesAdapter
import com.selroza.data.fragment.Metadata
import com.selroza.data.fragment.OrderError
import com.selroza.data.selections.GetOrderStatusQuerySelections

data class GetOrderStatusQuery(
    val orderToken: Any,
) : Query<GetOrderStatusQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes orderToken as $orderToken, which the document declares as a non-null UUID.
        GetOrderStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetOrderStatusQuery_ResponseAdapter.Data.obj()

    /**
     * Its selections must stay in step with the document text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selroza.data.type.Query.type
    )
    .selections(GetOrderStatusQuerySelections.__root)
    .build()

    /**
     * orderByToken is nullable, so callers must handle a reply with no order.
     */
    data class Data(
        val orderByToken: OrderByToken?,
    ) : Query.Data

    data class OrderByToken(
        val __typename: String,
        val errorsList: List<ErrorsList>,
        val metadata: Metadata,
    )

    data class ErrorsList(
        val __typename: String,
        val orderError: OrderError,
    )

    companion object {
        const val OPERATION_ID: String =
                "d008aa39c35d9d6a6be45d8f60b1ae64a18a15152c26464d96c5f0c1d9965c30"

        val OPERATION_DOCUMENT: String
            get() = "query GetOrderStatus(${'$'}orderToken: UUID!) { orderByToken(token: ${'$'}orderToken) { __typename ...metadata errorsList: errors { __typename ...orderError } } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment orderError on OrderError { field code message }"

        const val OPERATION_NAME: String = "GetOrderStatus"
    }
}

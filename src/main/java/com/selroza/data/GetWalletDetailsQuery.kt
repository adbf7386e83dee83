/*
 * Describes a GraphQL query that fetches one gift card by ID as a wallet record, with its
 * balances, expiry and event history. The query object holds only the card ID. The variables
 * adapter writes that ID, the response adapter builds Data, and rootField supplies the selection
 * tree rooted at data. A card the server does not return surfaces as a null giftCard.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetWalletDetailsQuery_ResponseAdapter
import com.selroza.data.adapter.GetWalletDetailsQuery_VariablesAdapter
import com.selroza.data.fragment.WalletResponse
import com.selroza.data.selections.GetWalletDetailsQuerySelections

/**
 * giftCardId is non-null to match the ID! variable, so a card must be chosen before the query can
 * be built.
 */
data class GetWalletDetailsQuery(
  val giftCardId: String,
) : Query<GetWalletDetailsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    GetWalletDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetWalletDetailsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.selroza.data.type.Query.type
    )
      .selections(GetWalletDetailsQuerySelections.__root)
      .build()
  }

  public data class Data(
    public val giftCard: GiftCard?,
  ) : Query.Data

  /**
   * Pairs the returned __typename with the walletResponse fragment, which carries id, displayCode,
   * isActive, expiry, balances and events.
   */
  public data class GiftCard(
    public val __typename: String,
    public val walletResponse: WalletResponse,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "dba240fea711257ecb4e826124fba580957f39ddf422b7d1eac9acad72b21b52"

    /**
     * The document includes the giftCardEvent definition because walletResponse spreads it on
     * events. Each event carries old and new initial and current balances plus old and new expiry
     * dates.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query getWalletDetails(${'$'}giftCardId: ID!) { giftCard(id: ${'$'}giftCardId) { __typename ...walletResponse } }  fragment giftCardEvent on GiftCardEvent { id type date message balance { initialBalance { currency amount } currentBalance { currency amount } oldInitialBalance { currency amount } oldCurrentBalance { currency amount } } expiryDate oldExpiryDate }  fragment walletResponse on GiftCard { id displayCode expiryDate events { __typename ...giftCardEvent } isActive initialBalance { currency amount } currentBalance { currency amount } }"

    public const val OPERATION_NAME: String = "getWalletDetails"
  }
}

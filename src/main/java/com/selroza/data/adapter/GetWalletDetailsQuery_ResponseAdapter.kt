/*
 * Converts the JSON of a wallet-details response to and from GetWalletDetailsQuery.Data and its
 * GiftCard. Data reads the top-level object and hands the giftCard value to GiftCard through a
 * buffered, nullable wrapper. GiftCard reads only __typename, then rewinds so the WalletResponse
 * fragment adapter can read the same object from its start. Serialisation follows the same path in
 * reverse, writing __typename before the fragment's fields.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetWalletDetailsQuery

object GetWalletDetailsQuery_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<GetWalletDetailsQuery.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetWalletDetailsQuery.Data {
      // Stays null when the key is absent or its value is JSON null, and Data accepts that null.
      var _giftCard: GetWalletDetailsQuery.GiftCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the gift card object so GiftCard.fromJson can rewind it, and
          // nullable() turns JSON null into null.
          0 -> _giftCard = GiftCard.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetWalletDetailsQuery.Data(
        _giftCard
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetWalletDetailsQuery.Data) {
      writer.name("giftCard")
      GiftCard.obj(true).nullable().toJson(writer, customScalarAdapters, value.giftCard)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "giftCard"
    )
  }

  object GiftCard : com.apollographql.apollo3.api.Adapter<GetWalletDetailsQuery.GiftCard> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetWalletDetailsQuery.GiftCard {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding works only on the buffered reader that obj(true) supplies. After the rewind, the
      // fragment adapter sees every field of the object, including __typename.
      reader.rewind()
      val walletResponse = com.selroza.data.fragment.WalletResponseImpl_ResponseAdapter.WalletResponse.fromJson(reader, customScalarAdapters)
      // _typename!! throws if the object had no __typename.
      return GetWalletDetailsQuery.GiftCard(
        __typename = _typename!!,
        walletResponse = walletResponse
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetWalletDetailsQuery.GiftCard) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.selroza.data.fragment.WalletResponseImpl_ResponseAdapter.WalletResponse.toJson(writer, customScalarAdapters, value.walletResponse)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}

/*
 * Turns wallet JSON into WalletResponse objects and back using Apollo adapters. The WalletResponse
 * adapter reads top-level fields by their index in RESPONSE_NAMES. It hands nested values to the
 * Event, InitialBalance and CurrentBalance adapters, wrapped by obj, list and nullable to handle
 * object boundaries, arrays and nulls. Each fromJson collects fields into nullable locals, stops
 * once selectName yields no listed index, then builds the model. A required field missing from the
 * JSON therefore fails when the model is built. Each toJson writes only names and values; the obj
 * wrapper supplies the surrounding braces.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WalletResponseImpl_ResponseAdapter {
    object CurrentBalance : Adapter<com.selroza.data.fragment.WalletResponse.CurrentBalance> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.selroza.data.fragment.WalletResponse.CurrentBalance {
            // Locals start null so that an absent key can be detected, and a repeated key simply
            // overwrites the earlier value.
            var _currency: String? = null
            var _amount: Double? = null
            while (true) {
                // selectName gives the position of the next wanted name in RESPONSE_NAMES; any
                // other result, including reaching the end of the object, leaves the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"currency":"EUR","amount":25.0} the loop takes index 0, then 1, then exits,
            // giving CurrentBalance("EUR", 25.0); if either key is absent, the !! throws
            // NullPointerException.
            return com.selroza.data.fragment.WalletResponse.CurrentBalance(_currency!!, _amount!!)
        }

        /**
         * Writes the two fields in a fixed order without beginObject or endObject, relying on the
         * obj wrapper used by the WalletResponse adapter.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.selroza.data.fragment.WalletResponse.CurrentBalance
        ) {
            writer.name("currency")
            StringAdapter.toJson(writer, customScalarAdapters, value.currency)
            writer.name("amount")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        }

        /**
         * The order here fixes the indices matched in fromJson, so reordering the list requires
         * changing the when branches to match.
         */
        val RESPONSE_NAMES: List<String> = listOf("currency", "amount")
    }

    object Event : Adapter<com.selroza.data.fragment.WalletResponse.Event> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.selroza.data.fragment.WalletResponse.Event {
            var _typename: String? = null
            // Only __typename is listed, so this loop reads that key and ends when selectName
            // finds no further listed name.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinding returns to the start of the object so the gift card adapter can read its
            // fields, which the typename scan has already passed. This depends on the buffered
            // reader requested by obj(true) where events are read.
            reader.rewind()
            val giftCardEvent = GiftCardEventImpl_ResponseAdapter.GiftCardEvent.fromJson(reader, customScalarAdapters)
            return com.selroza.data.fragment.WalletResponse.Event(
                __typename = _typename!!,
                giftCardEvent = giftCardEvent
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.selroza.data.fragment.WalletResponse.Event
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Gift card fields go into the same object right after __typename, mirroring how
            // fromJson reads them back.
            GiftCardEventImpl_ResponseAdapter.GiftCardEvent.toJson(writer, customScalarAdapters, value.giftCardEvent)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Follows the same reading and writing rules as CurrentBalance, including the throw when
     * currency or amount is missing.
     */
    object InitialBalance : Adapter<com.selroza.data.fragment.WalletResponse.InitialBalance> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.selroza.data.fragment.WalletResponse.InitialBalance {
            var _currency: String? = null
            var _amount: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.selroza.data.fragment.WalletResponse.InitialBalance(_currency!!, _amount!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.selroza.data.fragment.WalletResponse.InitialBalance
        ) {
            writer.name("currency")
            StringAdapter.toJson(writer, customScalarAdapters, value.currency)
            writer.name("amount")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        }

        val RESPONSE_NAMES: List<String> = listOf("currency", "amount")
    }

    object WalletResponse : Adapter<com.selroza.data.fragment.WalletResponse> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.selroza.data.fragment.WalletResponse {
            var _id: String? = null
            var _displayCode: String? = null
            var _expiryDate: Any? = null
            var _events: List<com.selroza.data.fragment.WalletResponse.Event>? = null
            var _isActive: Boolean? = null
            var _initialBalance: com.selroza.data.fragment.WalletResponse.InitialBalance? = null
            var _currentBalance: com.selroza.data.fragment.WalletResponse.CurrentBalance? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _displayCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    // expiryDate is read as an untyped value and may be null or absent without
                    // error.
                    2 -> _expiryDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // Each list element is parsed through a buffered object reader so that the
                    // Event adapter can rewind.
                    3 -> _events = Event.obj(true).list().fromJson(reader, customScalarAdapters)
                    4 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null and a missing key both leave the balance null.
                    5 -> _initialBalance = InitialBalance.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> _currentBalance = CurrentBalance.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, displayCode, events and isActive are required and throw here if missing; the
            // nullable fields pass through as read.
            return com.selroza.data.fragment.WalletResponse(_id!!, _displayCode!!, _expiryDate, _events!!,
                _isActive!!, _initialBalance, _currentBalance)
        }

        /**
         * Field order matches RESPONSE_NAMES, and a null balance or expiry date is written as JSON
         * null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.selroza.data.fragment.WalletResponse
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("displayCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayCode)
            writer.name("expiryDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
            writer.name("events")
            Event.obj(true).list().toJson(writer, customScalarAdapters, value.events)
            writer.name("isActive")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
            writer.name("initialBalance")
            InitialBalance.obj().nullable().toJson(writer, customScalarAdapters, value.initialBalance)
            writer.name("currentBalance")
            CurrentBalance.obj().nullable().toJson(writer, customScalarAdapters, value.currentBalance)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "displayCode", "expiryDate",
            "events", "isActive", "initialBalance", "currentBalance")
    }
}

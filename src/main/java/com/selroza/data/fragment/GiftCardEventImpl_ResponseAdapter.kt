/*
 * Converts a gift card event from a GraphQL JSON response into GiftCardEvent objects, and writes
 * such objects back to JSON, using Apollo's Adapter interface. The GiftCardEvent adapter reads the
 * top-level fields and hands the nested "balance" object to the Balance adapter. Balance in turn
 * hands each of its four money objects to a currency-and-amount adapter. Nested objects go through
 * obj(), which opens and closes the JSON object around the inner adapter, and nullable(), which
 * turns a JSON null into a Kotlin null. The top-level adapter itself neither opens nor closes an
 * object, so its caller must. Each adapter is a singleton holding only a fixed name list, so one
 * instance serves all calls.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.type.GiftCardEventsEnum
import com.selroza.data.type.adapter.GiftCardEventsEnum_ResponseAdapter

object GiftCardEventImpl_ResponseAdapter {

  /**
   * Maps one event object, field by field, to and from the GiftCardEvent model; only "id" is
   * required, and every other field may be absent or null.
   */
  object GiftCardEvent : Adapter<com.selroza.data.fragment.GiftCardEvent> {
    /**
     * The position of each name is the index that reader.selectName returns and that the when
     * branches below match on, so adding or reordering a name means renumbering those branches to
     * match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "date", "message", "balance", "expiryDate", "oldExpiryDate")

    /**
     * Reads names until selectName returns an index with no branch, which ends the loop; fields
     * may arrive in any order, and a repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.GiftCardEvent {
      // Every local starts as null, so a field missing from the JSON stays null, which the
      // constructor accepts for all fields except the id.
      var _id: String? = null
      var _type: GiftCardEventsEnum? = null
      var _date: kotlin.Any? = null
      var _message: String? = null
      var _balance: com.selroza.data.fragment.GiftCardEvent.Balance? = null
      var _expiryDate: kotlin.Any? = null
      var _oldExpiryDate: kotlin.Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id uses the non-null StringAdapter, so a JSON null is not accepted as an id.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = GiftCardEventsEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The date fields have no typed adapter, so whatever JSON value appears is kept untyped
          // in an Any?, and the caller must interpret it.
          2 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // With both wrappers, a JSON null yields null; otherwise obj() opens the nested object,
          // runs the Balance adapter and closes it again.
          4 -> _balance = Balance.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _expiryDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _oldExpiryDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the response had no "id", so a missing id fails
      // the whole read.
      return com.selroza.data.fragment.GiftCardEvent(
        id = _id!!,
        type = _type,
        date = _date,
        message = _message,
        balance = _balance,
        expiryDate = _expiryDate,
        oldExpiryDate = _oldExpiryDate
      )
    }

    /**
     * Writes all seven names in a fixed order, with null fields written as JSON null, inside an
     * object the caller has already begun; fromJson reads this output back because it does not
     * depend on field order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.GiftCardEvent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      GiftCardEventsEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("date")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("balance")
      Balance.obj().nullable().toJson(writer, customScalarAdapters, value.balance)
      writer.name("expiryDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
      writer.name("oldExpiryDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.oldExpiryDate)
    }
  }

  /**
   * Maps the "balance" object, which holds four currency-and-amount pairs; only "currentBalance"
   * must be present and non-null.
   */
  object Balance : Adapter<com.selroza.data.fragment.GiftCardEvent.Balance> {
    val RESPONSE_NAMES: List<String> = listOf("initialBalance", "currentBalance", "oldInitialBalance", "oldCurrentBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.GiftCardEvent.Balance {
      var _initialBalance: com.selroza.data.fragment.GiftCardEvent.InitialBalance? = null
      var _currentBalance: com.selroza.data.fragment.GiftCardEvent.CurrentBalance? = null
      var _oldInitialBalance: com.selroza.data.fragment.GiftCardEvent.OldInitialBalance? = null
      var _oldCurrentBalance: com.selroza.data.fragment.GiftCardEvent.OldCurrentBalance? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _initialBalance = InitialBalance.obj().nullable().fromJson(reader, customScalarAdapters)
          // Unlike its three siblings, currentBalance has no nullable() wrapper, so a JSON null
          // here cannot be read.
          1 -> _currentBalance = CurrentBalance.obj().fromJson(reader, customScalarAdapters)
          2 -> _oldInitialBalance = OldInitialBalance.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _oldCurrentBalance = OldCurrentBalance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException when "currentBalance" never appeared in the object.
      return com.selroza.data.fragment.GiftCardEvent.Balance(
        initialBalance = _initialBalance,
        currentBalance = _currentBalance!!,
        oldInitialBalance = _oldInitialBalance,
        oldCurrentBalance = _oldCurrentBalance
      )
    }

    /**
     * Follows the same fixed-order pattern as the event adapter; the three optional balances are
     * written as JSON null when absent, while currentBalance is always written as an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.GiftCardEvent.Balance) {
      writer.name("initialBalance")
      InitialBalance.obj().nullable().toJson(writer, customScalarAdapters, value.initialBalance)
      writer.name("currentBalance")
      CurrentBalance.obj().toJson(writer, customScalarAdapters, value.currentBalance)
      writer.name("oldInitialBalance")
      OldInitialBalance.obj().nullable().toJson(writer, customScalarAdapters, value.oldInitialBalance)
      writer.name("oldCurrentBalance")
      OldCurrentBalance.obj().nullable().toJson(writer, customScalarAdapters, value.oldCurrentBalance)
    }
  }

  /**
   * Reads and writes one money value as a required currency string and a required Double amount.
   * For example, {"amount": 25.0, "currency": "EUR"} makes selectName return 1 and then 0, after
   * which the end of the object breaks the loop and yields CurrentBalance(currency = "EUR", amount
   * = 25.0).
   */
  object CurrentBalance : Adapter<com.selroza.data.fragment.GiftCardEvent.CurrentBalance> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.GiftCardEvent.CurrentBalance {
      var _currency: String? = null
      var _amount: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either field is missing, its local stays null and the !! throws, so a money object
      // needs both keys.
      return com.selroza.data.fragment.GiftCardEvent.CurrentBalance(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    /**
     * Writes currency before amount; fromJson accepts the keys in either order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.GiftCardEvent.CurrentBalance) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Uses the same currency-and-amount mapping as CurrentBalance, here for the optional
   * initialBalance; once the object is present, both of its fields are still required.
   */
  object InitialBalance : Adapter<com.selroza.data.fragment.GiftCardEvent.InitialBalance> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.GiftCardEvent.InitialBalance {
      var _currency: String? = null
      var _amount: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.GiftCardEvent.InitialBalance(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.GiftCardEvent.InitialBalance) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Applies the same mapping to oldCurrentBalance, which is optional in Balance but must carry
   * both currency and amount when present.
   */
  object OldCurrentBalance : Adapter<com.selroza.data.fragment.GiftCardEvent.OldCurrentBalance> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.GiftCardEvent.OldCurrentBalance {
      var _currency: String? = null
      var _amount: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.GiftCardEvent.OldCurrentBalance(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.GiftCardEvent.OldCurrentBalance) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Applies the same mapping to oldInitialBalance, which is reached through the nullable obj()
   * wrapper in Balance, so a JSON null is handled there and only a present object is parsed here.
   */
  object OldInitialBalance : Adapter<com.selroza.data.fragment.GiftCardEvent.OldInitialBalance> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.GiftCardEvent.OldInitialBalance {
      var _currency: String? = null
      var _amount: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.GiftCardEvent.OldInitialBalance(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.GiftCardEvent.OldInitialBalance) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}

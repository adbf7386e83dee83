/*
 * Converts a payment between JSON and the Payment data class, along with its nested Order and
 * CapturedAmount parts. Payment.fromJson reads the top-level keys and hands each nested object to
 * the Order or CapturedAmount adapter. Order reads __typename, rewinds, and passes the same object
 * to the shared Order fragment adapter. Each toJson mirrors its fromJson and writes keys in the
 * order of RESPONSE_NAMES.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.type.OrderAction
import com.selroza.data.type.PaymentChargeStatusEnum
import com.selroza.data.type.adapter.OrderAction_ResponseAdapter
import com.selroza.data.type.adapter.PaymentChargeStatusEnum_ResponseAdapter

object PaymentImpl_ResponseAdapter {
  object Payment : Adapter<com.selroza.data.fragment.Payment> {
    /**
     * Indexes in this list must match the when branches in fromJson: index 0 is id and index 9 is
     * possibleActions.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "token",
      "isActive",
      "created",
      "modified",
      "order",
      "chargeStatus",
      "paymentMethodType",
      "capturedAmount",
      "possibleActions"
    )

    /**
     * Every local starts as null and is set only if its key appears; keys may come in any order,
     * and the loop ends at the else branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Payment {
      var id: String? = null
      var token: String? = null
      var isActive: Boolean? = null
      var created: Any? = null
      var modified: Any? = null
      var order: com.selroza.data.fragment.Payment.Order? = null
      var chargeStatus: PaymentChargeStatusEnum? = null
      var paymentMethodType: String? = null
      var capturedAmount: com.selroza.data.fragment.Payment.CapturedAmount? = null
      var possibleActions: List<OrderAction?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> created = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> modified = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Order.fromJson can call rewind on it, and
          // nullable() lets a JSON null leave order as null.
          5 -> order = Order.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> chargeStatus = PaymentChargeStatusEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> paymentMethodType = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> capturedAmount = CapturedAmount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Elements may be null because nullable() wraps the item adapter before list(), but the
          // list itself has no nullable wrapper.
          9 -> possibleActions =
              OrderAction_ResponseAdapter.nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // order and capturedAmount are the only fields allowed to be missing or null; any other
      // absent key throws a NullPointerException at its !!, for example a response without token.
      return com.selroza.data.fragment.Payment(
        id = id!!,
        token = token!!,
        isActive = isActive!!,
        created = created!!,
        modified = modified!!,
        order = order,
        chargeStatus = chargeStatus!!,
        paymentMethodType = paymentMethodType!!,
        capturedAmount = capturedAmount,
        possibleActions = possibleActions!!
      )
    }

    /**
     * Writes all ten keys, including a null order or capturedAmount as JSON null, using the same
     * adapters as fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Payment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("created")
      AnyAdapter.toJson(writer, customScalarAdapters, value.created)
      writer.name("modified")
      AnyAdapter.toJson(writer, customScalarAdapters, value.modified)
      writer.name("order")
      Order.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.order)
      writer.name("chargeStatus")
      PaymentChargeStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.chargeStatus)
      writer.name("paymentMethodType")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethodType)
      writer.name("capturedAmount")
      CapturedAmount.obj().nullable().toJson(writer, customScalarAdapters,
          value.capturedAmount)
      writer.name("possibleActions")
      OrderAction_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters,
          value.possibleActions)
    }
  }

  object Order : Adapter<com.selroza.data.fragment.Payment.Order> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads only __typename on the first pass, then rewinds to the start of the same object so the
     * Order fragment adapter can read its own fields from it; one JSON object thus fills both
     * __typename and order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Payment.Order {
      var __typename: String? = null
      var orderInline: com.selroza.data.fragment.Order? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind, the fragment adapter would start after the keys already consumed; it
      // needs a reader that can go back, which the obj(true) wrapper in Payment supplies.
      reader.rewind()
      orderInline = OrderImpl_ResponseAdapter.Order.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Payment.Order(
        __typename = __typename!!,
        order = orderInline
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Payment.Order
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written here, because the fragment adapter writes its fields into the same
      // object that already holds __typename.
      OrderImpl_ResponseAdapter.Order.toJson(writer, customScalarAdapters, value.order)
    }
  }

  object CapturedAmount : Adapter<com.selroza.data.fragment.Payment.CapturedAmount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    /**
     * currency and amount are both required, so a missing one throws at its !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Payment.CapturedAmount {
      var currency: String? = null
      var amount: Double? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.selroza.data.fragment.Payment.CapturedAmount(
        currency = currency!!,
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Payment.CapturedAmount
    ) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}

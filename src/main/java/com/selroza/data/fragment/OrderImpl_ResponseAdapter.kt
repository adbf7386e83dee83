/*
 * Converts an order between its JSON response form and the Order data class, in both directions.
 * Order's fromJson reads each known field by index, then rewinds the reader so the Metadata
 * fragment adapter can read its own fields from the same object. The nested adapters for channel,
 * lines and captured total read plain fields. The address and error adapters read only __typename
 * and then rewind for their fragment adapter. Each toJson writes the same names in the same order,
 * and then lets the fragment adapter add its fields to the open object.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.type.OrderStatus
import com.selroza.data.type.adapter.OrderStatus_ResponseAdapter

object OrderImpl_ResponseAdapter {
  object Order : Adapter<com.selroza.data.fragment.Order> {
    /**
     * The position of each name is the index that selectName returns, so reordering this list
     * means renumbering the when branches in fromJson to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "channel", "status", "number", "token", "created", "isPaid", "trackingClientId", "shippingMethodName", "collectionPointName", "billingAddress", "shippingAddress", "errors", "lines", "totalCaptured")

    /**
     * Gathers each field into a nullable local, so JSON keys may come in any order, and checks
     * required fields only when it builds the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Order {
      var __typename: String? = null
      var id: String? = null
      var channel: com.selroza.data.fragment.Order.Channel? = null
      var status: OrderStatus? = null
      var number: String? = null
      var token: String? = null
      var created: Any? = null
      var isPaid: Boolean? = null
      var trackingClientId: String? = null
      var shippingMethodName: String? = null
      var collectionPointName: String? = null
      var billingAddress: com.selroza.data.fragment.Order.BillingAddress? = null
      var shippingAddress: com.selroza.data.fragment.Order.ShippingAddress? = null
      var errors: List<com.selroza.data.fragment.Order.Error>? = null
      var lines: List<com.selroza.data.fragment.Order.Line?>? = null
      var totalCaptured: com.selroza.data.fragment.Order.TotalCaptured? = null
      // Reading stops at the first selectName result outside 0..15, which ends the loop through
      // the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Channel, Line and TotalCaptured use unbuffered obj() because their adapters never
          // rewind.
          2 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          3 -> status = OrderStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // number, shippingMethodName and collectionPointName use the nullable adapter and are
          // passed on without a !! check, so a JSON null is kept as null.
          4 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          // created is read with AnyAdapter, so whatever JSON value arrives is stored as-is and is
          // not converted to a date type.
          6 -> created = AnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> isPaid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> trackingClientId = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> shippingMethodName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> collectionPointName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that the rewind inside BillingAddress,
          // ShippingAddress and Error can re-read it; nullable() lets a JSON null give a null
          // address.
          11 -> billingAddress = BillingAddress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> shippingAddress = ShippingAddress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          // The list itself is required, but each element may be null, for example
          // [{"id":"a","quantity":2}, null] gives a two-element list whose second entry is null.
          14 -> lines = Line.obj().nullable().list().fromJson(reader, customScalarAdapters)
          15 -> totalCaptured = TotalCaptured.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed the object's fields; rewinding returns to its start so
      // the Metadata adapter sees every key again, which needs a reader able to rewind this
      // object.
      reader.rewind()
      val metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)

      // Each !! throws NullPointerException when a required key was absent or null in the JSON, so
      // a missing id or token fails the whole parse rather than yielding a partial Order.
      return com.selroza.data.fragment.Order(
        __typename = __typename!!,
        id = id!!,
        channel = channel!!,
        status = status!!,
        number = number,
        token = token!!,
        created = created!!,
        isPaid = isPaid!!,
        trackingClientId = trackingClientId!!,
        shippingMethodName = shippingMethodName,
        collectionPointName = collectionPointName,
        billingAddress = billingAddress,
        shippingAddress = shippingAddress,
        errors = errors!!,
        lines = lines!!,
        totalCaptured = totalCaptured!!,
        metadata = metadata
      )
    }

    /**
     * Writes names and values only, never beginObject or endObject, so the caller or the obj()
     * wrapper must have opened the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Order) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
      writer.name("status")
      OrderStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("created")
      AnyAdapter.toJson(writer, customScalarAdapters, value.created)
      writer.name("isPaid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)
      writer.name("trackingClientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingClientId)
      writer.name("shippingMethodName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingMethodName)
      writer.name("collectionPointName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collectionPointName)
      writer.name("billingAddress")
      BillingAddress.obj(true).nullable().toJson(writer, customScalarAdapters, value.billingAddress)
      writer.name("shippingAddress")
      ShippingAddress.obj(true).nullable().toJson(writer, customScalarAdapters, value.shippingAddress)
      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
      writer.name("lines")
      Line.obj().nullable().list().toJson(writer, customScalarAdapters, value.lines)
      writer.name("totalCaptured")
      TotalCaptured.obj().toJson(writer, customScalarAdapters, value.totalCaptured)
      // Called without writer.name, so the metadata fields are merged into the same JSON object as
      // the order fields instead of being nested under a key.
      MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  /**
   * Reads only slug; without a slug key, the !! below throws.
   */
  object Channel : Adapter<com.selroza.data.fragment.Order.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Order.Channel {
      var slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.selroza.data.fragment.Order.Channel(
        slug = slug!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Order.Channel) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * Each parsed line needs both id and quantity; quantity goes through IntAdapter, so a
   * non-integer number is left for that adapter to reject.
   */
  object Line : Adapter<com.selroza.data.fragment.Order.Line> {
    val RESPONSE_NAMES: List<String> = listOf("id", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Order.Line {
      var id: String? = null
      var quantity: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.selroza.data.fragment.Order.Line(
        id = id!!,
        quantity = quantity!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Order.Line) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
  }

  /**
   * amount is read as a Double through DoubleAdapter and is required; a missing amount makes the
   * !! below throw.
   */
  object TotalCaptured : Adapter<com.selroza.data.fragment.Order.TotalCaptured> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Order.TotalCaptured {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.selroza.data.fragment.Order.TotalCaptured(
        amount = amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Order.TotalCaptured) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Needs a rewindable reader, which the parent gets by wrapping this adapter in obj(true).
   */
  object ShippingAddress : Adapter<com.selroza.data.fragment.Order.ShippingAddress> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Order.ShippingAddress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the Address fragment adapter reads the whole address object again, including
      // fields this adapter skipped.
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)

      return com.selroza.data.fragment.Order.ShippingAddress(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Order.ShippingAddress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Address fields are written into the same object right after __typename, with no key of
      // their own.
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * Same shape as ShippingAddress: __typename first, then a rewind so
   * AddressImpl_ResponseAdapter.Address can parse the same object.
   */
  object BillingAddress : Adapter<com.selroza.data.fragment.Order.BillingAddress> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Order.BillingAddress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)

      return com.selroza.data.fragment.Order.BillingAddress(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Order.BillingAddress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * Parsed inside a list by the parent, one call per element, each element buffered by obj(true)
   * so its own rewind stays within that element.
   */
  object Error : Adapter<com.selroza.data.fragment.Order.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Order.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the rewind, OrderErrorImpl_ResponseAdapter.OrderError parses the same error object
      // into the orderError part.
      reader.rewind()
      val orderError = OrderErrorImpl_ResponseAdapter.OrderError.fromJson(reader, customScalarAdapters)

      return com.selroza.data.fragment.Order.Error(
        __typename = __typename!!,
        orderError = orderError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Order.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The orderError fields follow __typename inside one JSON object, mirroring how fromJson
      // reads them from one object.
      OrderErrorImpl_ResponseAdapter.OrderError.toJson(writer, customScalarAdapters, value.orderError)
    }
  }
}

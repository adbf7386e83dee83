/*
 * Converts the JSON response objects of the Checkout fragment to and from its Kotlin model
 * classes, with one adapter object for each nested model. Each fromJson reads the names of the
 * current JSON object through selectName, keeps each value in a nullable local, and then builds
 * the model, using !! on fields that must be present. Nested objects and arrays are handled by
 * wrapping the adapters below with obj(), list() and nullable(), so Checkout calls Line, Variant,
 * Pricing and the price adapters in turn. Some adapters read __typename, call reader.rewind() and
 * hand the same object to a separate fragment adapter; callers reach these through obj(true). Each
 * toJson writes names in the order of RESPONSE_NAMES and then adds any fragment's fields into the
 * same object.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.selroza.data.type.WarehouseClickAndCollectOptionEnum
import com.selroza.data.type.adapter.WarehouseClickAndCollectOptionEnum_ResponseAdapter

/**
 * Holds one stateless adapter per model type. The RESPONSE_NAMES lists are read-only vals, so a
 * single instance of each object can serve every call.
 */
object CheckoutImpl_ResponseAdapter {
  object AvailableCollectionPoint : Adapter<com.selroza.data.fragment.Checkout.AvailableCollectionPoint> {
    /**
     * A name's position in this list is the branch number in fromJson: "id" is 0, "name" is 1 and
     * "clickAndCollectOption" is 2. Reordering the list without changing the branches would put
     * values into the wrong locals.
     */
    val RESPONSE_NAMES = listOf("id", "name", "clickAndCollectOption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.AvailableCollectionPoint {
      var id: String? = null
      var name: String? = null
      var clickAndCollectOption: WarehouseClickAndCollectOptionEnum? = null
      // selectName gives the index of the next name in RESPONSE_NAMES, and any other result ends
      // the loop. If a name appears twice, the later value replaces the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is decoded by its own adapter, so this method does not need to know the
          // enum's constants.
          2 -> clickAndCollectOption =
              WarehouseClickAndCollectOptionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required. If, for example, an object carries only "id" and "name",
      // the !! on clickAndCollectOption throws a NullPointerException rather than building a
      // partial model.
      return com.selroza.data.fragment.Checkout.AvailableCollectionPoint(
        id = id!!,
        name = name!!,
        clickAndCollectOption = clickAndCollectOption!!
      )
    }

    /**
     * Writes only the name and value pairs. The enclosing braces come from the obj() wrapper that
     * Checkout puts around this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.AvailableCollectionPoint
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("clickAndCollectOption")
      WarehouseClickAndCollectOptionEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.clickAndCollectOption)
    }
  }

  /**
   * Reads a payment gateway whose id, name and config array are all required.
   */
  object AvailablePaymentGateway : Adapter<com.selroza.data.fragment.Checkout.AvailablePaymentGateway> {
    val RESPONSE_NAMES = listOf("id", "name", "config")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.AvailablePaymentGateway {
      var id: String? = null
      var name: String? = null
      var config: List<com.selroza.data.fragment.Checkout.Config>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The config field must be a JSON array. list() walks the array, and obj() opens and
          // closes each element before Config reads its field and value. An empty array gives an
          // empty list, while an absent field fails at the !! below.
          2 -> config = Config.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.selroza.data.fragment.Checkout.AvailablePaymentGateway(
        id = id!!,
        name = name!!,
        config = config!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.AvailablePaymentGateway
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("config")
      Config.obj().list().toJson(writer, customScalarAdapters, value.config)
    }
  }

  /**
   * The only field read here is __typename. The rest of the object belongs to the ShippingMethod
   * fragment, which reads the same JSON object a second time.
   */
  object AvailableShippingMethod : Adapter<com.selroza.data.fragment.Checkout.AvailableShippingMethod> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.AvailableShippingMethod {
      var __typename: String? = null
      // Only index 0 is matched, so the loop stops at the first result that is not __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so that
      // ShippingMethodImpl_ResponseAdapter can read its own fields from it. This rewind works
      // because Checkout wraps this adapter in obj(true). Without the rewind, the fragment adapter
      // would start wherever this loop stopped.
      reader.rewind()
      val shippingMethod =
          ShippingMethodImpl_ResponseAdapter.ShippingMethod.fromJson(reader, customScalarAdapters)
      // __typename is required. The shippingMethod fragment is always parsed here, with no type
      // check, which is different from DeliveryMethod.
      return com.selroza.data.fragment.Checkout.AvailableShippingMethod(
        __typename = __typename!!,
        shippingMethod = shippingMethod
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.AvailableShippingMethod
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no name of their own, which matches how fromJson reads them from one object.
      ShippingMethodImpl_ResponseAdapter.ShippingMethod.toJson(writer, customScalarAdapters,
          value.shippingMethod)
    }
  }

  /**
   * Top-level adapter for the Checkout fragment. It drives every other adapter in this object and
   * then reads the Metadata fragment from the same JSON object.
   */
  object Checkout : Adapter<com.selroza.data.fragment.Checkout> {
    /**
     * These positions must match the when branches below. For example, "quantity" is at index 5
     * and is read by IntAdapter, and "deliveryMethod" is at 15.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "token", "isShippingRequired", "voucherCode",
        "quantity", "lines", "totalPrice", "subtotalPrice", "shippingPrice", "discount",
        "availableShippingMethods", "availableCollectionPoints", "availablePaymentGateways",
        "shippingAddress", "deliveryMethod")

    /**
     * The reader passed in must support rewind(), because this method reads the object once for
     * its own fields and then again for the Metadata fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Checkout {
      var __typename: String? = null
      var id: String? = null
      // token is kept as Any because AnyAdapter returns whatever JSON value it finds (string,
      // number, map or list) without converting it.
      var token: Any? = null
      var isShippingRequired: Boolean? = null
      var voucherCode: String? = null
      var quantity: Int? = null
      // Both the list and its elements may be null. This is different from
      // availableShippingMethods, where only the elements may be null.
      var lines: List<com.selroza.data.fragment.Checkout.Line?>? = null
      var totalPrice: com.selroza.data.fragment.Checkout.TotalPrice? = null
      var subtotalPrice: com.selroza.data.fragment.Checkout.SubtotalPrice? = null
      var shippingPrice: com.selroza.data.fragment.Checkout.ShippingPrice? = null
      var discount: com.selroza.data.fragment.Checkout.Discount1? = null
      var availableShippingMethods: List<com.selroza.data.fragment.Checkout.AvailableShippingMethod?>? = null
      var availableCollectionPoints: List<com.selroza.data.fragment.Checkout.AvailableCollectionPoint>? = null
      var availablePaymentGateways: List<com.selroza.data.fragment.Checkout.AvailablePaymentGateway>? = null
      var shippingAddress: com.selroza.data.fragment.Checkout.ShippingAddress? = null
      var deliveryMethod: com.selroza.data.fragment.Checkout.DeliveryMethod? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The token field is required. A missing token fails at the !! when the model is built.
          2 -> token = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> isShippingRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> voucherCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          // Read this chain from the inside out. obj() reads one Line object, the first nullable()
          // allows a null element, list() walks the array, and the last nullable() allows the
          // whole field to be null. For example, [{...}, null] gives a list with one Line and one
          // null.
          6 -> lines = Line.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> totalPrice = TotalPrice.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> subtotalPrice = SubtotalPrice.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> shippingPrice = ShippingPrice.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> discount = Discount1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each element so that AvailableShippingMethod can rewind within it.
          // Elements may be null, but the list itself is required and is checked with !! below.
          11 -> availableShippingMethods =
              AvailableShippingMethod.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          // Collection points and payment gateways use plain obj() because their adapters never
          // rewind. Their elements are non-null and both lists are required.
          12 -> availableCollectionPoints =
              AvailableCollectionPoint.obj().list().fromJson(reader,
              customScalarAdapters)
          13 -> availablePaymentGateways =
              AvailablePaymentGateway.obj().list().fromJson(reader,
              customScalarAdapters)
          // ShippingAddress rewinds to read the Address fragment, so its object is buffered with
          // obj(true). A JSON null leaves shippingAddress as null.
          14 -> shippingAddress = ShippingAddress.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // DeliveryMethod may rewind to read a ShippingMethod, so it is buffered as well. A null
          // value is kept as null.
          15 -> deliveryMethod = DeliveryMethod.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of this Checkout object so the Metadata fragment adapter can pick out
      // its own fields. This call must come after the loop, because the locals above are only
      // filled during the first pass.
      reader.rewind()
      val metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)
      // Fields that use !! here must be present. voucherCode, lines, the four price objects,
      // shippingAddress and deliveryMethod may stay null when they are absent or null in the JSON.
      return com.selroza.data.fragment.Checkout(
        __typename = __typename!!,
        id = id!!,
        token = token!!,
        isShippingRequired = isShippingRequired!!,
        voucherCode = voucherCode,
        quantity = quantity!!,
        lines = lines,
        totalPrice = totalPrice,
        subtotalPrice = subtotalPrice,
        shippingPrice = shippingPrice,
        discount = discount,
        availableShippingMethods = availableShippingMethods!!,
        availableCollectionPoints = availableCollectionPoints!!,
        availablePaymentGateways = availablePaymentGateways!!,
        shippingAddress = shippingAddress,
        deliveryMethod = deliveryMethod,
        metadata = metadata
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, using the same adapter chains as
     * fromJson. This keeps nullability and buffering the same when the output is read back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("token")
      AnyAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("isShippingRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isShippingRequired)
      writer.name("voucherCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherCode)
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("lines")
      Line.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.lines)
      writer.name("totalPrice")
      TotalPrice.obj().nullable().toJson(writer, customScalarAdapters,
          value.totalPrice)
      writer.name("subtotalPrice")
      SubtotalPrice.obj().nullable().toJson(writer, customScalarAdapters,
          value.subtotalPrice)
      writer.name("shippingPrice")
      ShippingPrice.obj().nullable().toJson(writer, customScalarAdapters,
          value.shippingPrice)
      writer.name("discount")
      Discount1.obj().nullable().toJson(writer, customScalarAdapters,
          value.discount)
      writer.name("availableShippingMethods")
      AvailableShippingMethod.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.availableShippingMethods)
      writer.name("availableCollectionPoints")
      AvailableCollectionPoint.obj().list().toJson(writer,
          customScalarAdapters, value.availableCollectionPoints)
      writer.name("availablePaymentGateways")
      AvailablePaymentGateway.obj().list().toJson(writer,
          customScalarAdapters, value.availablePaymentGateways)
      writer.name("shippingAddress")
      ShippingAddress.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.shippingAddress)
      writer.name("deliveryMethod")
      DeliveryMethod.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.deliveryMethod)
      // Metadata's fields go last and directly into this object with no field name, which mirrors
      // the rewind-based read in fromJson.
      MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  /**
   * Reads one config entry, in which field is required and value may be null.
   */
  object Config : Adapter<com.selroza.data.fragment.Checkout.Config> {
    val RESPONSE_NAMES = listOf("field", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.Config {
      var field: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so {"field": "x", "value": null} gives a
          // Config with value null instead of throwing.
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.selroza.data.fragment.Checkout.Config(
        field = field!!,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.Config
    ) {
      writer.name("field")
      StringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads a delivery method whose shape depends on its __typename. The ShippingMethod fragment is
   * parsed only when the type check passes, and otherwise shippingMethod stays null.
   */
  object DeliveryMethod : Adapter<com.selroza.data.fragment.Checkout.DeliveryMethod> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.DeliveryMethod {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This explicit check comes before the type test because evaluate needs a non-null
      // __typename. It throws IllegalStateException rather than the NullPointerException that !!
      // would give.
      if(__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }
      // The condition holds when __typename is one of the possible types given, here
      // "ShippingMethod", with the operation's variables and adapter context passed along. For
      // example, __typename "ShippingMethod" leads to a full parse, while any __typename for which
      // the condition is false gives null.
      var shippingMethod =
          if(possibleTypes("ShippingMethod").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null))
          {
            // The rewind happens only in this branch, so in the null case the reader is left where
            // the __typename loop stopped.
            reader.rewind()
            ShippingMethodImpl_ResponseAdapter.ShippingMethod.fromJson(reader, customScalarAdapters)
          } else {
            null
          }
      return com.selroza.data.fragment.Checkout.DeliveryMethod(
        __typename = __typename,
        shippingMethod = shippingMethod
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.DeliveryMethod
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When shippingMethod is null, only __typename is written, so the output has the same shape
      // as the input that produced null.
      if(value.shippingMethod != null) {
        ShippingMethodImpl_ResponseAdapter.ShippingMethod.toJson(writer, customScalarAdapters,
            value.shippingMethod)
      }
    }
  }

  /**
   * This is the discount inside a variant's pricing, which carries the Price fragment. It is
   * separate from Discount1, which is the checkout-level discount amount.
   */
  object Discount : Adapter<com.selroza.data.fragment.Checkout.Discount> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.Discount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that PriceImpl_ResponseAdapter reads the same object. Pricing reaches this
      // adapter through obj(true), which makes the rewind possible.
      reader.rewind()
      val price =
          PriceImpl_ResponseAdapter.Price.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Checkout.Discount(
        __typename = __typename!!,
        price = price
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.Discount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceImpl_ResponseAdapter.Price.toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * Reads the checkout's discount, which has a single required amount and no fragment, so no
   * rewind is needed.
   */
  object Discount1 : Adapter<com.selroza.data.fragment.Checkout.Discount1> {
    val RESPONSE_NAMES = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.Discount1 {
      var amount: Double? = null
      // A single-field loop like this stops at the first result that is not "amount". A missing
      // amount then fails at the !! below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.Checkout.Discount1(
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.Discount1
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Gross is the total price's gross value and requires both amount and currency. Gross1 and
   * Gross2 are the subtotal and shipping versions, which carry only amount.
   */
  object Gross : Adapter<com.selroza.data.fragment.Checkout.Gross> {
    val RESPONSE_NAMES = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.Gross {
      var amount: Double? = null
      var currency: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.selroza.data.fragment.Checkout.Gross(
        amount = amount!!,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.Gross
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Gross value of the subtotal. SubtotalPrice reads it through plain obj(), and amount is
   * required.
   */
  object Gross1 : Adapter<com.selroza.data.fragment.Checkout.Gross1> {
    val RESPONSE_NAMES = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.Gross1 {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.Checkout.Gross1(
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.Gross1
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Gross value of the shipping price, read by ShippingPrice. It has the same shape as Gross1 but
   * is a distinct model type.
   */
  object Gross2 : Adapter<com.selroza.data.fragment.Checkout.Gross2> {
    val RESPONSE_NAMES = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.Gross2 {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.Checkout.Gross2(
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.Gross2
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Reads one checkout line. Its id, quantity and variant are all required, so a line whose
   * variant is null fails here rather than becoming null in the list.
   */
  object Line : Adapter<com.selroza.data.fragment.Checkout.Line> {
    val RESPONSE_NAMES = listOf("id", "quantity", "variant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.Line {
      var id: String? = null
      var quantity: Int? = null
      var variant: com.selroza.data.fragment.Checkout.Variant? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          // Variant uses plain obj() because it does not rewind itself. The nested Product, which
          // does rewind, is buffered inside Variant.
          2 -> variant = Variant.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.selroza.data.fragment.Checkout.Line(
        id = id!!,
        quantity = quantity!!,
        variant = variant!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.Line
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("variant")
      Variant.obj().toJson(writer, customScalarAdapters, value.variant)
    }
  }

  /**
   * Reads a variant's current price. It takes __typename and then rewinds to parse the shared
   * Price fragment from the same object.
   */
  object Price : Adapter<com.selroza.data.fragment.Checkout.Price> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.Price {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val price = PriceImpl_ResponseAdapter.Price.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Checkout.Price(
        __typename = __typename!!,
        price = price
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.Price
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceImpl_ResponseAdapter.Price.toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * Reads the undiscounted price in the same way as Price, returning a different model type that
   * wraps the same Price fragment.
   */
  object PriceUndiscounted : Adapter<com.selroza.data.fragment.Checkout.PriceUndiscounted> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.PriceUndiscounted {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val price = PriceImpl_ResponseAdapter.Price.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Checkout.PriceUndiscounted(
        __typename = __typename!!,
        price = price
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.PriceUndiscounted
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceImpl_ResponseAdapter.Price.toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * Reads a variant's pricing. All four fields may be null, and the three price objects are
   * buffered because their adapters rewind.
   */
  object Pricing : Adapter<com.selroza.data.fragment.Checkout.Pricing> {
    val RESPONSE_NAMES = listOf("onSale", "discount", "priceUndiscounted", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.Pricing {
      var onSale: Boolean? = null
      var discount: com.selroza.data.fragment.Checkout.Discount? = null
      var priceUndiscounted: com.selroza.data.fragment.Checkout.PriceUndiscounted? = null
      var price: com.selroza.data.fragment.Checkout.Price? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // onSale accepts a JSON null, which becomes null rather than false.
          0 -> onSale = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each nested price object is buffered with obj(true) so that its adapter can rewind to
          // read PriceImpl_ResponseAdapter's fields.
          1 -> discount = Discount.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> priceUndiscounted = PriceUndiscounted.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> price = Price.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no !! here, so an empty pricing object {} gives a Pricing with all four fields
      // null.
      return com.selroza.data.fragment.Checkout.Pricing(
        onSale = onSale,
        discount = discount,
        priceUndiscounted = priceUndiscounted,
        price = price
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.Pricing
    ) {
      writer.name("onSale")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.onSale)
      writer.name("discount")
      Discount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.discount)
      writer.name("priceUndiscounted")
      PriceUndiscounted.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.priceUndiscounted)
      writer.name("price")
      Price.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.price)
    }
  }

  /**
   * Reads the product of a variant. It takes __typename and then rewinds so that
   * ProductImpl_ResponseAdapter parses the full product fragment.
   */
  object Product : Adapter<com.selroza.data.fragment.Checkout.Product> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val product =
          ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Checkout.Product(
        __typename = __typename!!,
        product = product
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Reads the shipping address. It rewinds so that AddressImpl_ResponseAdapter reads the Address
   * fragment from the same object.
   */
  object ShippingAddress : Adapter<com.selroza.data.fragment.Checkout.ShippingAddress> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.ShippingAddress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Checkout.ShippingAddress(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.ShippingAddress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * Reads the shipping price, whose only field is a required gross object read by Gross2.
   */
  object ShippingPrice : Adapter<com.selroza.data.fragment.Checkout.ShippingPrice> {
    val RESPONSE_NAMES = listOf("gross")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.ShippingPrice {
      var gross: com.selroza.data.fragment.Checkout.Gross2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> gross = Gross2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.Checkout.ShippingPrice(
        gross = gross!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.ShippingPrice
    ) {
      writer.name("gross")
      Gross2.obj().toJson(writer, customScalarAdapters, value.gross)
    }
  }

  /**
   * Reads the subtotal, where gross (through Gross1) and tax (through Tax) are both required
   * objects.
   */
  object SubtotalPrice : Adapter<com.selroza.data.fragment.Checkout.SubtotalPrice> {
    val RESPONSE_NAMES = listOf("gross", "tax")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.SubtotalPrice {
      var gross: com.selroza.data.fragment.Checkout.Gross1? = null
      var tax: com.selroza.data.fragment.Checkout.Tax? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> gross = Gross1.obj().fromJson(reader, customScalarAdapters)
          1 -> tax = Tax.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.selroza.data.fragment.Checkout.SubtotalPrice(
        gross = gross!!,
        tax = tax!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.SubtotalPrice
    ) {
      writer.name("gross")
      Gross1.obj().toJson(writer, customScalarAdapters, value.gross)
      writer.name("tax")
      Tax.obj().toJson(writer, customScalarAdapters, value.tax)
    }
  }

  /**
   * Reads the subtotal's tax, whose only field is a required amount.
   */
  object Tax : Adapter<com.selroza.data.fragment.Checkout.Tax> {
    val RESPONSE_NAMES = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.Tax {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.Checkout.Tax(
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.Tax
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Reads the checkout total. Its gross uses Gross, which is the only gross model that also
   * carries currency.
   */
  object TotalPrice : Adapter<com.selroza.data.fragment.Checkout.TotalPrice> {
    val RESPONSE_NAMES = listOf("gross")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.TotalPrice {
      var gross: com.selroza.data.fragment.Checkout.Gross? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> gross = Gross.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.Checkout.TotalPrice(
        gross = gross!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.TotalPrice
    ) {
      writer.name("gross")
      Gross.obj().toJson(writer, customScalarAdapters, value.gross)
    }
  }

  /**
   * Reads a line's variant. id and product are required, while pricing and quantityAvailable may
   * be null.
   */
  object Variant : Adapter<com.selroza.data.fragment.Checkout.Variant> {
    val RESPONSE_NAMES = listOf("id", "product", "pricing", "quantityAvailable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Checkout.Variant {
      var id: String? = null
      var product: com.selroza.data.fragment.Checkout.Product? = null
      var pricing: com.selroza.data.fragment.Checkout.Pricing? = null
      var quantityAvailable: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // product is buffered with obj(true) because Product rewinds to read its fragment. There
          // is no nullable() here, so a JSON null product is not accepted.
          1 -> product = Product.obj(true).fromJson(reader, customScalarAdapters)
          2 -> pricing = Pricing.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // quantityAvailable accepts a JSON null, which gives null rather than 0.
          3 -> quantityAvailable = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.selroza.data.fragment.Checkout.Variant(
        id = id!!,
        product = product!!,
        pricing = pricing,
        quantityAvailable = quantityAvailable
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Checkout.Variant
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("product")
      // The same obj(true) wrapper is used on write so that the product's fields, including the
      // appended fragment fields, are enclosed in their own object.
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
      writer.name("pricing")
      Pricing.obj().nullable().toJson(writer, customScalarAdapters,
          value.pricing)
      writer.name("quantityAvailable")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantityAvailable)
    }
  }
}

/*
 * Converts the JSON of an order object to and from the OrderLine model and its nested types, with
 * one Apollo adapter object per type. Reading starts at OrderLine.fromJson, which hands each
 * matched field to a nested adapter, and writing mirrors it through the toJson methods in a fixed
 * field order. Total, Subtotal, ShippingPrice, Fulfillment, Invoice and Product each read only
 * their own __typename, rewind the reader, and pass the same JSON object to another fragment's
 * adapter; every use of them here goes through obj(true), which gives a buffered reader that can
 * be rewound. Each required field is force-unwrapped, so a missing one throws instead of yielding
 * a partial model.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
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

/**
 * The nested adapters refer to each other by simple name, so Product inside Variant resolves to
 * the sibling Product object further down, not to ProductImpl_ResponseAdapter.Product.
 */
public object OrderLineImpl_ResponseAdapter {
  public object Amount : Adapter<com.selroza.data.fragment.OrderLine.Amount> {
    /**
     * The position of each name is the index that selectName returns, so the when branches depend
     * on this order; reordering the list without the branches would store values in the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.OrderLine.Amount {
      var amount: Double? = null
      // Reads fields until selectName returns anything other than 0. A repeated "amount" key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "amount" never appeared, amount is still null and the !! throws a NullPointerException,
      // so an object lacking the field fails the whole parse.
      return com.selroza.data.fragment.OrderLine.Amount(
        amount = amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.OrderLine.Amount
    ) {
      // Only the name and value are written here; the braces around the object come from the obj()
      // wrapper through which the caller invokes this adapter.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  public object Discount : Adapter<com.selroza.data.fragment.OrderLine.Discount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.OrderLine.Discount {
      var amount_: com.selroza.data.fragment.OrderLine.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Amount.obj() wraps the nested adapter so that it also consumes the braces of the inner
          // object; for {"amount":{"amount":2.5}} this yields Discount(Amount(2.5)).
          0 -> amount_ = Amount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.OrderLine.Discount(
        amount = amount_!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.OrderLine.Discount
    ) {
      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  public object ShippingPrice : Adapter<com.selroza.data.fragment.OrderLine.ShippingPrice> {
    /**
     * Only __typename is read directly; the remaining fields of this object belong to the Price
     * fragment and are read after the rewind below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.OrderLine.ShippingPrice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the current object, so PriceImpl_ResponseAdapter.Price
      // sees every field again, including those the loop passed over. This relies on the buffered
      // reader that OrderLine sets up through ShippingPrice.obj(true).
      reader.rewind()
      val price = PriceImpl_ResponseAdapter.Price.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.OrderLine.ShippingPrice(
        __typename = __typename!!,
        price = price
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.OrderLine.ShippingPrice
    ) {
      // __typename is written first, then the Price adapter writes its own fields into the same
      // JSON object. This mirrors the single object that fromJson reads in two passes.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceImpl_ResponseAdapter.Price.toJson(writer, customScalarAdapters, value.price)
    }
  }

  public object Subtotal : Adapter<com.selroza.data.fragment.OrderLine.Subtotal> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.OrderLine.Subtotal {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as ShippingPrice, relying on Subtotal.obj(true) in OrderLine for a
      // reader that can be rewound.
      reader.rewind()
      val price = PriceImpl_ResponseAdapter.Price.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.OrderLine.Subtotal(
        __typename = __typename!!,
        price = price
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.OrderLine.Subtotal
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceImpl_ResponseAdapter.Price.toJson(writer, customScalarAdapters, value.price)
    }
  }

  public object TotalCaptured : Adapter<com.selroza.data.fragment.OrderLine.TotalCaptured> {
    public val RESPONSE_NAMES: List<String> = listOf("amount")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.OrderLine.TotalCaptured {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same shape as Amount but a distinct model type; a missing "amount" throws here too.
      return com.selroza.data.fragment.OrderLine.TotalCaptured(
        amount = amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.OrderLine.TotalCaptured
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  public object Variant : Adapter<com.selroza.data.fragment.OrderLine.Variant> {
    public val RESPONSE_NAMES: List<String> = listOf("product")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.OrderLine.Variant {
      var product: com.selroza.data.fragment.OrderLine.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Product.obj(true) buffers the product object because the Product adapter rewinds after
          // reading __typename.
          0 -> product = Product.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.OrderLine.Variant(
        product = product!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.OrderLine.Variant
    ) {
      writer.name("product")
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
  }

  public object Line : Adapter<com.selroza.data.fragment.OrderLine.Line> {
    /**
     * Indices 0, 1 and 2 select the three branches of the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("quantity", "quantityFulfilled", "variant")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.OrderLine.Line {
      var quantity: Int? = null
      var quantityFulfilled: Int? = null
      var variant: com.selroza.data.fragment.OrderLine.Variant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> quantityFulfilled = IntAdapter.fromJson(reader, customScalarAdapters)
          // Only variant may be JSON null: the nullable() wrapper turns it into null. The two
          // quantities are forced non-null at construction.
          2 -> variant = Variant.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For {"quantity":3,"quantityFulfilled":1,"variant":null} this builds Line(3, 1, null);
      // omitting either quantity throws at its !!.
      return com.selroza.data.fragment.OrderLine.Line(
        quantity = quantity!!,
        quantityFulfilled = quantityFulfilled!!,
        variant = variant
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.OrderLine.Line
    ) {
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("quantityFulfilled")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantityFulfilled)
      writer.name("variant")
      // A null variant is written as JSON null through the same nullable() wrapper used when
      // reading.
      Variant.obj().nullable().toJson(writer, customScalarAdapters, value.variant)
    }
  }

  public object Total : Adapter<com.selroza.data.fragment.OrderLine.Total> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.OrderLine.Total {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind-and-reread as ShippingPrice, buffered by Total.obj(true) in OrderLine.
      reader.rewind()
      val price = PriceImpl_ResponseAdapter.Price.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.OrderLine.Total(
        __typename = __typename!!,
        price = price
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.OrderLine.Total
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceImpl_ResponseAdapter.Price.toJson(writer, customScalarAdapters, value.price)
    }
  }

  public object Fulfillment : Adapter<com.selroza.data.fragment.OrderLine.Fulfillment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.OrderLine.Fulfillment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fulfillment fragment re-reads the whole object from its start; the buffering comes
      // from Fulfillment.obj(true) in the fulfillments list of OrderLine.
      reader.rewind()
      val fulfillment = FulfillmentImpl_ResponseAdapter.Fulfillment.fromJson(reader,
          customScalarAdapters)
      return com.selroza.data.fragment.OrderLine.Fulfillment(
        __typename = __typename!!,
        fulfillment = fulfillment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.OrderLine.Fulfillment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FulfillmentImpl_ResponseAdapter.Fulfillment.toJson(writer, customScalarAdapters,
          value.fulfillment)
    }
  }

  public object Invoice : Adapter<com.selroza.data.fragment.OrderLine.Invoice> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.OrderLine.Invoice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Same two-pass read; the buffering comes from Invoice.obj(true) in OrderLine.
      val invoice = InvoiceImpl_ResponseAdapter.Invoice.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.OrderLine.Invoice(
        __typename = __typename!!,
        invoice = invoice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.OrderLine.Invoice
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InvoiceImpl_ResponseAdapter.Invoice.toJson(writer, customScalarAdapters, value.invoice)
    }
  }

  public object Product : Adapter<com.selroza.data.fragment.OrderLine.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.OrderLine.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds into the product fragment; its caller in this file, Variant, wraps this adapter
      // with obj(true) so the rewind has a buffer to work on.
      reader.rewind()
      val product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.OrderLine.Product(
        __typename = __typename!!,
        product = product
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.OrderLine.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }
  }

  public object GiftCard : Adapter<com.selroza.data.fragment.OrderLine.GiftCard> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.OrderLine.GiftCard {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the id is kept, and a gift card object without one throws.
      return com.selroza.data.fragment.OrderLine.GiftCard(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.OrderLine.GiftCard
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OrderLine : Adapter<com.selroza.data.fragment.OrderLine> {
    /**
     * Fourteen names, indexed 0 to 13 in the when below. Metadata is not listed because it is read
     * in a second pass after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "token", "status", "number",
        "discounts", "total", "subtotal", "shippingPrice", "totalCaptured", "fulfillments", "lines",
        "giftCards", "invoices")

    /**
     * The caller must supply a reader that supports rewind, because the metadata pass below
     * rewinds it after the field loop.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.OrderLine {
      var __typename: String? = null
      var id: String? = null
      var token: String? = null
      var status: OrderStatus? = null
      var number: String? = null
      var discounts: List<com.selroza.data.fragment.OrderLine.Discount>? = null
      var total: com.selroza.data.fragment.OrderLine.Total? = null
      var subtotal: com.selroza.data.fragment.OrderLine.Subtotal? = null
      var shippingPrice: com.selroza.data.fragment.OrderLine.ShippingPrice? = null
      var totalCaptured: com.selroza.data.fragment.OrderLine.TotalCaptured? = null
      var fulfillments: List<com.selroza.data.fragment.OrderLine.Fulfillment?>? = null
      var lines: List<com.selroza.data.fragment.OrderLine.Line?>? = null
      var giftCards: List<com.selroza.data.fragment.OrderLine.GiftCard?>? = null
      var invoices: List<com.selroza.data.fragment.OrderLine.Invoice?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = OrderStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // number is the only scalar here that may be null. NullableStringAdapter maps JSON null
          // to null, and the value is passed on without !!.
          4 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapper order sets nullability: obj().list().nullable() lets the whole list be null
          // but not its elements, so "discounts":null gives null, while a null element is not
          // accepted.
          5 -> discounts = Discount.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> total = Total.obj(true).fromJson(reader, customScalarAdapters)
          7 -> subtotal = Subtotal.obj(true).fromJson(reader, customScalarAdapters)
          8 -> shippingPrice = ShippingPrice.obj(true).fromJson(reader,
              customScalarAdapters)
          9 -> totalCaptured = TotalCaptured.obj().fromJson(reader, customScalarAdapters)
          // nullable().list() is the reverse: the list itself is required, as the !! below checks,
          // while each element may be null. For example, [null, {...}] gives a two-entry list
          // whose first item is null.
          10 -> fulfillments = Fulfillment.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          11 -> lines = Line.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          // Both layers are nullable: the gift card list may be null, and so may each gift card in
          // it. The same holds for invoices on the next branch.
          12 -> giftCards = GiftCard.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> invoices = Invoice.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Second pass: rewinding to the start of the object lets the metadata fragment read its own
      // fields from the same JSON object the loop just consumed.
      reader.rewind()
      val metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)
      // __typename, id, token, status, total, subtotal, shippingPrice, totalCaptured, fulfillments
      // and lines are force-unwrapped, so any one missing key throws. number, discounts, giftCards
      // and invoices stay null when they are absent or null.
      return com.selroza.data.fragment.OrderLine(
        __typename = __typename!!,
        id = id!!,
        token = token!!,
        status = status!!,
        number = number,
        discounts = discounts,
        total = total!!,
        subtotal = subtotal!!,
        shippingPrice = shippingPrice!!,
        totalCaptured = totalCaptured!!,
        fulfillments = fulfillments!!,
        lines = lines!!,
        giftCards = giftCards,
        invoices = invoices,
        metadata = metadata
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.OrderLine
    ) {
      // Fields are written in RESPONSE_NAMES order. Each wrapper chain matches the one used in
      // fromJson, so an object written here has the nullability that fromJson expects.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("status")
      OrderStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("discounts")
      Discount.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.discounts)
      writer.name("total")
      Total.obj(true).toJson(writer, customScalarAdapters, value.total)
      writer.name("subtotal")
      Subtotal.obj(true).toJson(writer, customScalarAdapters, value.subtotal)
      writer.name("shippingPrice")
      ShippingPrice.obj(true).toJson(writer, customScalarAdapters, value.shippingPrice)
      writer.name("totalCaptured")
      TotalCaptured.obj().toJson(writer, customScalarAdapters, value.totalCaptured)
      writer.name("fulfillments")
      Fulfillment.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.fulfillments)
      writer.name("lines")
      Line.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.lines)
      writer.name("giftCards")
      GiftCard.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.giftCards)
      writer.name("invoices")
      Invoice.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.invoices)
      // Metadata fields are written straight into the same JSON object without a field name of
      // their own, mirroring the rewind read in fromJson.
      MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
    }
  }
}

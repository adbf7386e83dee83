/*
 * Converts product JSON responses into the Product model and its nested types, and writes them
 * back out as JSON. Each nested JSON object has its own adapter; fromJson reads fields by the
 * index that selectName returns from RESPONSE_NAMES, and toJson writes the same names in the same
 * order. Parent adapters reach child adapters through obj, nullable and list wrappers, and the
 * order of those wrappers sets which level may be null. Several adapters read their own fields,
 * rewind the reader to the start of the same JSON object, and hand it to a shared fragment adapter
 * (Metadata, Price, Image or Weight), so one model holds both sets of fields. Callers wrap those
 * rewinding adapters with obj(true), which buffers the object so the second pass can read it
 * again.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups one adapter per JSON object in the product shape; nested adapters refer to each other
 * through this object's name, and Product at the end is the adapter for the whole response.
 */
object ProductImpl_ResponseAdapter {
  object Attribute1: Adapter<com.selroza.data.fragment.Product.Attribute1> {
    /**
     * The position of each name is the index that selectName returns, so it must match the
     * numbered branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.Attribute1 {
      var slug: String? = null
      while(true) {
        // For {"slug":"red"}, selectName returns 0 and slug becomes "red"; the next call finds no
        // listed name, the else branch breaks, and the object is built.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // slug is nullable in the model, so an object with no slug key still builds, with slug left
      // null.
      return com.selroza.data.fragment.Product.Attribute1(slug)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.Attribute1,
    ) {
      // The key is always written, even when slug is null, because NullableStringAdapter then
      // emits a JSON null rather than skipping the field.
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  object Value: Adapter<com.selroza.data.fragment.Product.Value> {
    /**
     * All three fields are optional, so none of them is forced with !! after the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("boolean", "name", "reference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.Value {
      var boolean: Boolean? = null
      var name: String? = null
      var reference: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The key "boolean" is stored in a local named boolean; it is not the Kotlin type
          // Boolean.
          0 -> boolean = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"name":"Blue","reference":null}, name is "Blue", reference stays null and boolean
      // stays null because its key never appeared.
      return com.selroza.data.fragment.Product.Value(boolean, name, reference)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.Value,
    ) {
      // Writes all three keys in RESPONSE_NAMES order, each with an explicit null where the model
      // holds none.
      writer.name("boolean")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.boolean)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
    }
  }

  object Weight: Adapter<com.selroza.data.fragment.Product.Weight> {
    /**
     * Only __typename is read here; every other field of this object is read by the Weight
     * fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.Weight {
      var __typename: String? = null
      // Loops for as long as the reader reports __typename (index 0) and stops at the first other
      // result. A repeated key overwrites the earlier value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Moves the reader back to the start of the current object so the fragment adapter sees
      // every field, including ones the loop above passed over. This only works because callers
      // wrap this adapter with obj(true).
      reader.rewind()
      // The fragment adapter reads the same JSON object again, so the weight fields and __typename
      // come from one source object.
      val weight = WeightImpl_ResponseAdapter.Weight.fromJson(reader, customScalarAdapters)
      // __typename is required; if the key never appeared, the !! throws a NullPointerException
      // and parsing of the whole response fails.
      return com.selroza.data.fragment.Product.Weight(
        __typename = __typename!!,
        weight = weight
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.selroza.data.fragment.Product.Weight) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before this call, so the fragment's fields go into the same JSON object
      // as __typename, matching how fromJson reads them back.
      WeightImpl_ResponseAdapter.Weight.toJson(writer, customScalarAdapters, value.weight)
    }
  }

  object Medium: Adapter<com.selroza.data.fragment.Product.Medium> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.Medium {
      var id: String? = null
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // These use the non-nullable StringAdapter, unlike the Nullable adapters in Value, so
          // both fields are treated as mandatory strings.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"id":"7"} with no url key, url stays null and url!! throws, so a medium entry must
      // carry both id and url.
      return com.selroza.data.fragment.Product.Medium(id!!, url!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.Medium,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Parent: Adapter<com.selroza.data.fragment.Product.Parent> {
    /**
     * __typename and id are read here; the metadata fields of the same object are read after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.Parent {
      var __typename: String? = null
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds only after both own fields are taken, so the Metadata adapter starts again from
      // the first key of this object.
      reader.rewind()
      val metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Product.Parent(
        __typename = __typename!!,
        id = id!!,
        metadata = metadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.Parent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The metadata fields are written after __typename and id with no key in front, so they land
      // inside the parent's own JSON object.
      MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  object PriceUndiscounted: Adapter<com.selroza.data.fragment.Product.PriceUndiscounted> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.PriceUndiscounted {
      var __typename: String? = null
      // Same read-then-rewind pattern as Weight; the fields after __typename are read by the Price
      // fragment adapter.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // PriceUndiscounted, Discount and Price all delegate to the same Price fragment adapter;
      // they differ only in the model type they build.
      val price = PriceImpl_ResponseAdapter.Price.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Product.PriceUndiscounted(
        __typename = __typename!!,
        price = price
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.PriceUndiscounted,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceImpl_ResponseAdapter.Price.toJson(writer, customScalarAdapters, value.price)
    }
  }

  object Discount: Adapter<com.selroza.data.fragment.Product.Discount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.Discount {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // A discount is parsed with the same Price fragment as the regular and undiscounted prices.
      val price = PriceImpl_ResponseAdapter.Price.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Product.Discount(
        __typename = __typename!!,
        price = price
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.Discount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields after __typename in the same object, mirroring the rewind in
      // fromJson.
      PriceImpl_ResponseAdapter.Price.toJson(writer, customScalarAdapters, value.price)
    }
  }

  object Attribute: Adapter<com.selroza.data.fragment.Product.Attribute> {
    public val RESPONSE_NAMES: List<String> = listOf("attribute", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.Attribute {
      var attribute: com.selroza.data.fragment.Product.Attribute1? = null
      var values: List<com.selroza.data.fragment.Product.Value?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Attribute1 never rewinds, so it is wrapped with plain obj() and needs no buffering.
          0 -> attribute =
              ProductImpl_ResponseAdapter.Attribute1.obj().fromJson(reader,
              customScalarAdapters)
          // nullable() wraps Value before list(), so the list itself must be present but any entry
          // may be JSON null, giving List<Value?>.
          1 -> values =
              ProductImpl_ResponseAdapter.Value.obj().nullable().list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required: a missing attribute or values key makes the !! throw, while an
      // empty values array gives an empty list.
      return com.selroza.data.fragment.Product.Attribute(attribute!!, values!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.Attribute,
    ) {
      writer.name("attribute")
      ProductImpl_ResponseAdapter.Attribute1.obj().toJson(writer, customScalarAdapters,
          value.attribute)
      writer.name("values")
      // Uses the same wrapper order as the read side, so null entries inside values are written
      // back as JSON nulls.
      ProductImpl_ResponseAdapter.Value.obj().nullable().list().toJson(writer, customScalarAdapters, value.values)
    }
  }

  object Category: Adapter<com.selroza.data.fragment.Product.Category> {
    /**
     * Five own fields are read by index 0 to 4; the category's metadata fields come from the
     * rewind after the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "translation",
        "parent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.Category {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var translation: com.selroza.data.fragment.Product.Translation? = null
      var parent: com.selroza.data.fragment.Product.Parent? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Translation does not rewind, so plain obj() is enough; nullable() lets a JSON null or
          // a missing key leave translation null.
          3 ->
              translation =
              ProductImpl_ResponseAdapter.Translation.obj().nullable().fromJson(reader, customScalarAdapters)
          // Parent rewinds inside its own fromJson, so obj(true) buffers the nested object first;
          // without it the rewind there would have no buffered object to go back over.
          4 -> parent =
              ProductImpl_ResponseAdapter.Parent.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Rewinds this category object, not the nested parent, which was already read in full in
      // branch 4.
      reader.rewind()
      val metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Product.Category(
        __typename = __typename!!,
        id = id!!,
        name = name!!,
        translation = translation,
        parent = parent,
        metadata = metadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.Category,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("translation")
      // Translation and parent are written with the same wrappers used for reading, so the output
      // parses back the same way.
      ProductImpl_ResponseAdapter.Translation.obj().nullable().toJson(writer, customScalarAdapters, value.translation)
      writer.name("parent")
      ProductImpl_ResponseAdapter.Parent.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.parent)
      // Category metadata follows the other keys inside the category object, with no key of its
      // own.
      MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  object Thumbnail: Adapter<com.selroza.data.fragment.Product.Thumbnail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.Thumbnail {
      var __typename: String? = null
      // Takes __typename the same way as Weight; the image fields are left to the Image fragment
      // after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // The Image fragment reads the whole thumbnail object from its first key, which is why the
      // rewind above comes first.
      val image = ImageImpl_ResponseAdapter.Image.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Product.Thumbnail(
        __typename = __typename!!,
        image = image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.Thumbnail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageImpl_ResponseAdapter.Image.toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Translation: Adapter<com.selroza.data.fragment.Product.Translation> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.Translation {
      var name: String? = null
      // Typed as Any? because NullableAnyAdapter returns the raw JSON value, which may be a
      // string, number, list, map or null.
      var description: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The description value is kept as read, with nested maps and lists untouched, and
          // toJson writes it back the same way.
          1 -> description = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.Product.Translation(name, description)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.Translation,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object DefaultVariant: Adapter<com.selroza.data.fragment.Product.DefaultVariant> {
    /**
     * DefaultVariant has no __typename and no fragment, so it never rewinds and its callers use
     * plain obj().
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "sku", "quantityAvailable", "pricing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.DefaultVariant {
      var id: String? = null
      var sku: String? = null
      var quantityAvailable: Int? = null
      var pricing: com.selroza.data.fragment.Product.Pricing? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A missing or null quantityAvailable stays null, which is distinct from an explicit 0.
          2 -> quantityAvailable = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Pricing is nullable, so a variant with no pricing key or a JSON null still parses.
          3 ->
              pricing =
              ProductImpl_ResponseAdapter.Pricing.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced; sku, quantityAvailable and pricing may each be null.
      return com.selroza.data.fragment.Product.DefaultVariant(id!!, sku, quantityAvailable, pricing)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.DefaultVariant,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("quantityAvailable")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantityAvailable)
      writer.name("pricing")
      ProductImpl_ResponseAdapter.Pricing.obj().nullable().toJson(writer,
          customScalarAdapters, value.pricing)
    }
  }

  object Translation1: Adapter<com.selroza.data.fragment.Product.Translation1> {
    /**
     * Same two keys and adapters as Translation, but it builds the separate Translation1 type used
     * at the product level.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.Translation1 {
      var name: String? = null
      var description: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are optional, so an empty JSON object gives Translation1(null, null).
      return com.selroza.data.fragment.Product.Translation1(name, description)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.Translation1,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object Price: Adapter<com.selroza.data.fragment.Product.Price> {
    /**
     * Same shape as PriceUndiscounted and Discount: __typename first, then the Price fragment over
     * the same object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.Price {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Needs the buffering that Pricing provides through Price.obj(true); the rewind depends on
      // that wrapper.
      reader.rewind()
      val price = PriceImpl_ResponseAdapter.Price.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Product.Price(
        __typename = __typename!!,
        price = price
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.Price,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceImpl_ResponseAdapter.Price.toJson(writer, customScalarAdapters, value.price)
    }
  }

  object Pricing: Adapter<com.selroza.data.fragment.Product.Pricing> {
    /**
     * Pricing reads four optional fields, three of which are objects whose adapters rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("onSale", "discount", "priceUndiscounted",
        "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product.Pricing {
      var onSale: Boolean? = null
      var discount: com.selroza.data.fragment.Product.Discount? = null
      var priceUndiscounted: com.selroza.data.fragment.Product.PriceUndiscounted? = null
      var price: com.selroza.data.fragment.Product.Price? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> onSale = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Discount, PriceUndiscounted and Price each rewind internally, so every one of them is
          // wrapped with obj(true) before nullable().
          1 -> discount =
              ProductImpl_ResponseAdapter.Discount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> priceUndiscounted =
              ProductImpl_ResponseAdapter.PriceUndiscounted.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> price =
              ProductImpl_ResponseAdapter.Price.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No field is forced with !!, so an empty pricing object is accepted with every value null.
      return com.selroza.data.fragment.Product.Pricing(onSale, discount, priceUndiscounted, price)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product.Pricing,
    ) {
      writer.name("onSale")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.onSale)
      writer.name("discount")
      // The write side keeps the obj(true) wrapping, matching the read side key for key.
      ProductImpl_ResponseAdapter.Discount.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.discount)
      writer.name("priceUndiscounted")
      ProductImpl_ResponseAdapter.PriceUndiscounted.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceUndiscounted)
      writer.name("price")
      ProductImpl_ResponseAdapter.Price.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.price)
    }
  }

  object Product: Adapter<com.selroza.data.fragment.Product> {
    /**
     * Eleven keys map to indexes 0 to 10 in the when below; the product's metadata fields are not
     * listed and are read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "description",
        "weight", "thumbnail", "defaultVariant", "category", "translation", "attributes", "media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Product {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      // Like Translation.description, this holds whatever JSON value the server sent, or null.
      var description: Any? = null
      var weight: com.selroza.data.fragment.Product.Weight? = null
      var thumbnail: com.selroza.data.fragment.Product.Thumbnail? = null
      var defaultVariant: com.selroza.data.fragment.Product.DefaultVariant? = null
      var category: com.selroza.data.fragment.Product.Category? = null
      var translation: com.selroza.data.fragment.Product.Translation1? = null
      var attributes: List<com.selroza.data.fragment.Product.Attribute>? = null
      var media: List<com.selroza.data.fragment.Product.Medium>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Weight, Thumbnail and Category rewind inside their own fromJson, so they get
          // obj(true); DefaultVariant, Translation1, Attribute and Medium do not, and use obj().
          4 -> weight =
              ProductImpl_ResponseAdapter.Weight.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> thumbnail =
              ProductImpl_ResponseAdapter.Thumbnail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 ->
              defaultVariant =
              ProductImpl_ResponseAdapter.DefaultVariant.obj().nullable().fromJson(reader, customScalarAdapters)
          7 ->
              category =
              ProductImpl_ResponseAdapter.Category.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 ->
              translation =
              ProductImpl_ResponseAdapter.Translation1.obj().nullable().fromJson(reader, customScalarAdapters)
          // attributes has no nullable() wrapper, so the list and each entry must be present; an
          // empty array is allowed.
          9 -> attributes =
              ProductImpl_ResponseAdapter.Attribute.obj().list().fromJson(reader,
              customScalarAdapters)
          // Here nullable() is applied after list(), the reverse of Attribute.values: the whole
          // media list may be null, but each item must be a full Medium.
          10 -> media =
              ProductImpl_ResponseAdapter.Medium.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This adapter also rewinds its own object, so whoever calls Product.fromJson must pass a
      // reader that can go back, such as the buffered one that obj(true) sets up.
      reader.rewind()
      val metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)
      // __typename, id, name and attributes are forced with !!; if any of them is missing the
      // parse throws, while the other fields may stay null.
      return com.selroza.data.fragment.Product(
        __typename = __typename!!,
        id = id!!,
        name = name!!,
        description = description,
        weight = weight,
        thumbnail = thumbnail,
        defaultVariant = defaultVariant,
        category = category,
        translation = translation,
        attributes = attributes!!,
        media = media,
        metadata = metadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Product,
    ) {
      // Keys are written in RESPONSE_NAMES order, with the metadata fragment's keys appended last,
      // so fromJson can read the output again.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("weight")
      ProductImpl_ResponseAdapter.Weight.obj(true).nullable().toJson(writer, customScalarAdapters, value.weight)
      writer.name("thumbnail")
      ProductImpl_ResponseAdapter.Thumbnail.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.thumbnail)
      writer.name("defaultVariant")
      ProductImpl_ResponseAdapter.DefaultVariant.obj().nullable().toJson(writer,
          customScalarAdapters, value.defaultVariant)
      writer.name("category")
      ProductImpl_ResponseAdapter.Category.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.category)
      writer.name("translation")
      ProductImpl_ResponseAdapter.Translation1.obj().nullable().toJson(writer, customScalarAdapters, value.translation)
      writer.name("attributes")
      ProductImpl_ResponseAdapter.Attribute.obj().list().toJson(writer,
          customScalarAdapters, value.attributes)
      writer.name("media")
      ProductImpl_ResponseAdapter.Medium.obj().list().nullable().toJson(writer, customScalarAdapters, value.media)
      // The metadata fields are written into the product object itself, with no key in front,
      // mirroring the rewind in fromJson.
      MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
    }
  }
}

/*
 * Converts the Address fragment and its nested Country between JSON and Kotlin objects for Apollo.
 * To read, each adapter loops over the reader's field names and keeps each known value in a local
 * variable. When the object ends, it builds the data class. To write, it emits every field by name
 * in a fixed order. The Address adapter passes the country field to the Country adapter through
 * obj(), so the same read-then-build pattern runs one level down.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AddressImpl_ResponseAdapter {
  object Address : Adapter<com.selroza.data.fragment.Address> {
    /**
     * The position of each name is the index handled by a branch in fromJson's when, so reordering
     * this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "streetAddress1", "streetAddress2", "companyName", "city", "cityArea", "country", "countryArea", "phone")

    /**
     * Fields may arrive in any order, and a name seen twice keeps its later value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Address {
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var streetAddress1: String? = null
      var streetAddress2: String? = null
      var companyName: String? = null
      var city: String? = null
      var cityArea: String? = null
      var country: com.selroza.data.fragment.Address.Country? = null
      var countryArea: String? = null
      var phone: String? = null
      // The loop ends once selectName returns an index with no branch here, which stops reading
      // this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> streetAddress1 = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> streetAddress2 = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> companyName = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> cityArea = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the Country adapter so it reads the nested JSON object, including its
          // braces.
          8 -> country = Country.obj().fromJson(reader, customScalarAdapters)
          9 -> countryArea = StringAdapter.fromJson(reader, customScalarAdapters)
          // phone is the only field read with a nullable adapter, so a JSON null or an absent key
          // leaves it null.
          10 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except phone is required. If the response omitted one, its !! throws
      // NullPointerException and no Address is returned.
      return com.selroza.data.fragment.Address(
        id = id!!,
        firstName = firstName!!,
        lastName = lastName!!,
        streetAddress1 = streetAddress1!!,
        streetAddress2 = streetAddress2!!,
        companyName = companyName!!,
        city = city!!,
        cityArea = cityArea!!,
        country = country!!,
        countryArea = countryArea!!,
        phone = phone
      )
    }

    /**
     * This method writes only names and values, never the enclosing braces, so the caller must
     * already have opened the surrounding JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Address) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("streetAddress1")
      StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress1)
      writer.name("streetAddress2")
      StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress2)
      writer.name("companyName")
      StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("cityArea")
      StringAdapter.toJson(writer, customScalarAdapters, value.cityArea)
      writer.name("country")
      // Country.obj() opens and closes a nested object around the code and country pair.
      Country.obj().toJson(writer, customScalarAdapters, value.country)
      writer.name("countryArea")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryArea)
      writer.name("phone")
      // A null phone is written as JSON null rather than left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  /**
   * Reads and writes the country object nested under Address, made of a code and a country string,
   * both required.
   */
  object Country : Adapter<com.selroza.data.fragment.Address.Country> {
    val RESPONSE_NAMES: List<String> = listOf("code", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Address.Country {
      var code: String? = null
      var country: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing code or country throws NullPointerException at its !!.
      return com.selroza.data.fragment.Address.Country(
        code = code!!,
        country = country!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Address.Country) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }
}

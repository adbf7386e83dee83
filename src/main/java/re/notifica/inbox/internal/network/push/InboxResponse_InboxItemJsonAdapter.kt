/*
 * Converts one inbox item between JSON and InboxResponse.InboxItem using Moshi, with one child
 * adapter per field type. fromJson reads keys in any order, fills local variables and tracks in a
 * bit mask which of the four defaulted fields (extra, opened, visible, expires) were present. When
 * all four are present it calls the constructor directly; otherwise it calls a defaults-aware
 * constructor found by reflection and cached. toJson writes every field under its JSON key in a
 * fixed order.
 */
package re.notifica.inbox.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import re.notifica.models.NotificareNotification
import java.lang.reflect.Constructor
import java.util.Date

public class InboxResponse_InboxItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InboxResponse.InboxItem>() {
  /**
   * The position of each key here is the index selectName returns, so the when branches in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "notification", "type", "time", "title",
      "subtitle", "message", "attachment", "extra", "opened", "visible", "expires")

  /**
   * One adapter serves all required string fields; the name passed in is only the default property
   * label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "time")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableAttachmentAdapter: JsonAdapter<NotificareNotification.Attachment?> =
      moshi.adapter(NotificareNotification.Attachment::class.java, emptySet(), "attachment")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "extra")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "opened")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "expires")

  @Volatile
  private var constructorRef: Constructor<InboxResponse.InboxItem>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("InboxResponse.InboxItem").append(')') }

  /**
   * Explicit JSON null on a required field fails inside the loop with unexpectedNull, while an
   * absent required field fails after the loop with missingProperty.
   */
  override fun fromJson(reader: JsonReader): InboxResponse.InboxItem {
    var id: String? = null
    var notificationId: String? = null
    var type: String? = null
    var time: Date? = null
    var title: String? = null
    var subtitle: String? = null
    var message: String? = null
    var attachment: NotificareNotification.Attachment? = null
    var extra: Map<String, Any?>? = null
    // These start as false rather than null, so the !! below cannot fail even though only the mask
    // proves they were read.
    var opened: Boolean? = false
    var visible: Boolean? = false
    var expires: Date? = null
    // All bits start set; reading extra, opened, visible or expires clears bit 8, 9, 10 or 11,
    // matching their parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed so the reader stays aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        }
        1 -> {
          notificationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationId",
              "notification", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          time = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
        }
        4 -> {
          // Absent and explicit null both leave title as null.
          title = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        7 -> {
          attachment = nullableAttachmentAdapter.fromJson(reader)
        }
        8 -> {
          extra = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extra",
              "extra", reader)
          // Clears bit 8 (0x100), marking extra as supplied.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          opened = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opened", "opened",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          visible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visible",
              "visible", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          expires = nullableDateAdapter.fromJson(reader)
          // Bit 11 is cleared even for an explicit null, so a JSON null counts as supplied and is
          // passed on rather than replaced by a default.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // Equality holds only when bits 8 through 11 are all clear; for example, reading only extra
    // and opened gives 0xfffffcff, which falls through to the reflective path with bits 10 and 11
    // still set.
    if (mask0 == 0xfffff0ff.toInt()) {
      // All fields with defaults were set
      if (id == null) throw Util.missingProperty("id", "_id", reader)
      if (notificationId == null) throw Util.missingProperty("notificationId", "notification",
          reader)
      if (type == null) throw Util.missingProperty("type", "type", reader)
      if (time == null) throw Util.missingProperty("time", "time", reader)
      if (message == null) throw Util.missingProperty("message", "message", reader)
      // extra is non-null here because its bit is clear only after a non-null read.
      return InboxResponse.InboxItem(
        id = id,
        notificationId = notificationId,
        type = type,
        time = time,
        title = title,
        subtitle = subtitle,
        message = message,
        attachment = attachment,
        extra = extra!!,
        opened = opened!!,
        visible = visible!!,
        expires = expires
      )
    }
    // The parameter list is the twelve fields, then an Int mask and Moshi's marker type, matching
    // Kotlin's defaults-aware constructor signature.
    val localConstructor: Constructor<InboxResponse.InboxItem> = this.constructorRef ?:
        InboxResponse.InboxItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Date::class.java, String::class.java, String::class.java,
        String::class.java, NotificareNotification.Attachment::class.java, Map::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Date::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the lookup so later calls skip reflection.
        this.constructorRef = it }
    // mask0 tells the constructor which defaulted arguments to replace; the trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "_id", reader),
      notificationId ?: throw Util.missingProperty("notificationId", "notification", reader),
      type ?: throw Util.missingProperty("type", "type", reader),
      time ?: throw Util.missingProperty("time", "time", reader),
      title,
      subtitle,
      message ?: throw Util.missingProperty("message", "message", reader),
      attachment,
      extra,
      opened,
      visible,
      expires,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: InboxResponse.InboxItem?) {
    if (value_ == null) {
      // Top-level null is rejected here; nullSafe() is the way to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options; whether null values such as title appear
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("notification")
    stringAdapter.toJson(writer, value_.notificationId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("time")
    dateAdapter.toJson(writer, value_.time)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("attachment")
    nullableAttachmentAdapter.toJson(writer, value_.attachment)
    writer.name("extra")
    mapOfStringAnyAdapter.toJson(writer, value_.extra)
    writer.name("opened")
    booleanAdapter.toJson(writer, value_.opened)
    writer.name("visible")
    booleanAdapter.toJson(writer, value_.visible)
    writer.name("expires")
    nullableDateAdapter.toJson(writer, value_.expires)
    writer.endObject()
  }
}

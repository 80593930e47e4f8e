/*
 * Converts SocketMessage to and from JSON with Moshi. fromJson reads the seven known keys, skips
 * the rest, and marks each optional field it sees in a bit mask. "type" has no default, so it has
 * no mask bit and its presence is checked only after the object ends. When every optional key
 * arrived, the primary constructor is used; otherwise the cached default-argument constructor
 * fills the rest with null. toJson writes all seven keys in a fixed order.
 */
package com.fensanix.sdk.model.pojo.socket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SocketMessageJsonAdapter(moshi: Moshi) : JsonAdapter<SocketMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "id", "context",
      "to", "from", "parent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Built from the same String type as stringAdapter, but typed nullable so a JSON null is kept
   * for the optional fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<SocketMessage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SocketMessage)"

  public override fun fromJson(reader: JsonReader): SocketMessage {
    // Bit n set means parameter n takes its default; bit 0 (type) is never cleared because type
    // has no default, and bits 1 to 6 map to data through parent.
    var mask0 = -1
    var type: String? = null
    var data: String? = null
    var id: String? = null
    var context: String? = null
    var to: String? = null
    var from: String? = null
    var parent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null "type" fails here with unexpectedNull; a missing one fails later with
        // missingProperty.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> {
          data = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          context = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          to = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          from = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          parent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only "type" and "id", mask0 is -1 and 0x4.inv(), which differs from
    // 0x7e.inv(), so data, context, to, from and parent come from their null defaults via
    // reflection.
    if (mask0 == 0x7e.inv()) {
      // Every optional field was present, so the primary constructor can be called directly
      return SocketMessage(type = type ?: throw Util.missingProperty("type", "type", reader),
          data = data, id = id, context = context, to = to, from = from, parent = parent)
    }

    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SocketMessage> =
        constructorRef ?: SocketMessage::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Repeating the null check here keeps a missing "type" an error on this branch as well.
    return localConstructor.newInstance(type
        ?: throw Util.missingProperty("type", "type", reader), data, id, context, to, from, parent,
        mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: SocketMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value.data)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("context")
    nullableStringAdapter.toJson(writer, value.context)
    writer.name("to")
    nullableStringAdapter.toJson(writer, value.to)
    writer.name("from")
    nullableStringAdapter.toJson(writer, value.from)
    writer.name("parent")
    nullableStringAdapter.toJson(writer, value.parent)
    writer.endObject()
  }
}

/*
 * Converts Response to and from JSON with Moshi, reading "ok" and "error_list" and skipping other
 * keys. fromJson tracks which keys arrived in a bit mask. When any key is missing, it calls
 * Kotlin's default-argument constructor, looked up by reflection once and cached, so absent keys
 * take the class defaults. toJson always writes both keys.
 */
package com.fensanix.sdk.model.pojo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ok", "error_list")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOk")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errorList")

  /**
   * Cached lazily; concurrent first calls may each look it up and store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Response>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Response)"

  public override fun fromJson(reader: JsonReader): Response {
    var isOk: Boolean? = false
    var errorList: List<String>? = null
    // A set bit means use the default: bit 0 is isOk and bit 1 is errorList, and reading a key
    // clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "ok" is rejected rather than defaulted.
          isOk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOk", "ok", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          errorList = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only "ok" was read, mask0 is 0x1.inv(), not 0x3.inv(), so the reflective path
    // runs and errorList takes its null default.
    if (mask0 == 0x3.inv()) {
      // Every field was present, so the primary constructor can be called directly
      return Response(isOk as Boolean, errorList)
    }

    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Response> =
        constructorRef ?: Response::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(isOk, errorList, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: Response?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ok")
    booleanAdapter.toJson(writer, value.isOk)
    writer.name("error_list")
    listOfStringAdapter.toJson(writer, value.errorList)
    writer.endObject()
  }
}

/*
 * Converts U to and from a two-key JSON object using one shared String adapter. fromJson accepts
 * keys in any order, skips unknown ones, and builds U after the object closes. A null value throws
 * immediately, while a missing key throws at the end. toJson writes push_id, then user.
 */
package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UJsonAdapter(moshi: Moshi) : JsonAdapter<U>() {
  private val options: JsonReader.Options = JsonReader.Options.of("push_id", "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pushId")

  override fun fromJson(reader: JsonReader): U {
    var pushId: String? = null
    var user: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> pushId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushId", "push_id", reader)
        1 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
      }
    }
    reader.endObject()
    // Either key missing throws here, naming both the Kotlin property and its JSON key.
    return U(
        pushId = pushId ?: throw Util.missingProperty("pushId", "push_id", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: U?) {
    // Writing a null U fails; the adapter must be wrapped with nullSafe to output null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("push_id")
    stringAdapter.toJson(writer, value_.pushId)
    writer.name("user")
    stringAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(U)"
}

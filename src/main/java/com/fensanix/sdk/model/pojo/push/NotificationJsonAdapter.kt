package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
  /**
   * The order fixes the selectName indexes: 0 is body_loc_key, 1 is body_loc_args.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body_loc_key", "body_loc_args")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "args")

  override fun fromJson(reader: JsonReader): Notification {
    var key: String? = null
    var args: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "body_loc_key", reader)
        1 -> args = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("args", "body_loc_args", reader)
      }
    }
    reader.endObject()
    return Notification(
        key = key ?: throw Util.missingProperty("key", "body_loc_key", reader),
        args = args ?: throw Util.missingProperty("args", "body_loc_args", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Notification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body_loc_key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("body_loc_args")
    listOfStringAdapter.toJson(writer, value_.args)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Notification)"
}

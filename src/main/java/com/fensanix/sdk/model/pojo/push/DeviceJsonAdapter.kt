/*
 * Converts Device to and from JSON, letting platform take its declared default when the key is
 * absent. fromJson records which defaultable values were read in a bitmask. It then calls either
 * the plain constructor or, when platform is missing, Kotlin's defaults constructor, which it
 * finds by reflection and caches. device_id and token are required and non-null, and toJson always
 * writes all three keys.
 */
package com.fensanix.sdk.model.pojo.push

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeviceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Device>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device_id", "platform", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  /**
   * Caches the reflective constructor. It is volatile, so a lookup made on one thread is visible
   * to others; a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Device>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Device {
    var deviceId: String? = null
    var platform: String? = null
    var token: String? = null
    reader.beginObject()
    // All bits set means every defaultable parameter still needs its default. Bit 1 stands for
    // platform.
    var arg_mask_0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id",
            reader)
        1 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
          // Clearing bit 1 turns -1 into -3, marking platform as supplied.
          arg_mask_0 = arg_mask_0 and 2.inv()
        }
        2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
      }
    }
    reader.endObject()
    // -3 means platform was read, so the cast holds and the ordinary constructor applies.
    if (arg_mask_0 == -3) {
      return Device(
          deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
          platform = platform as String,
          token = token ?: throw Util.missingProperty("token", "token", reader)
      )
    } else {
      val localConstructor: Constructor<Device> = this.constructorRef
          ?: Device::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 1 is still set here, so the defaults constructor ignores the null platform and uses
      // "android". The trailing null fills the marker parameter.
      val localResult: Device = localConstructor.newInstance(
          deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
          platform,
          token ?: throw Util.missingProperty("token", "token", reader),
          arg_mask_0,
          null
      )
      return localResult
    }
  }

  override fun toJson(writer: JsonWriter, value_: Device?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Device)"
}

/*
 * Converts ContactForm to and from JSON with Moshi, reading "name", "phone", "email" and
 * "timestamp" and skipping other keys. Every field has a default, so each key read clears its bit
 * in a mask. If any key is missing, the cached default-argument constructor is called and fills
 * that field from the class default. A JSON null for any field is rejected, since none is
 * nullable. toJson always writes all four keys.
 */
package com.fensanix.sdk.model.repository.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContactFormJsonAdapter(moshi: Moshi) : JsonAdapter<ContactForm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "phone", "email",
      "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<ContactForm>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ContactForm)"

  public override fun fromJson(reader: JsonReader): ContactForm {
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    // This 0L reaches the constructor only when "timestamp" was read; otherwise its bit stays set
    // and the default replaces it.
    var timestamp: Long? = 0L
    // Bits 0 to 3 stand for name, phone, email and timestamp; a set bit means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"A"} leaves mask0 at 0x1.inv(), so phone and email become "" and timestamp
    // becomes the current epoch seconds at parse time, not 0.
    if (mask0 == 0xf.inv()) {
      // Every field was present, so the primary constructor can be called directly
      return ContactForm(name = name as String, phone = phone as String, email = email as String,
          timestamp = timestamp as Long)
    }

    // Looked up once and cached; racing threads may each store an equal constructor.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ContactForm> =
        constructorRef ?: ContactForm::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
        }
    // Nulls passed here for missing keys are ignored, because their mask bits select the defaults.
    return localConstructor.newInstance(name, phone, email, timestamp, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: ContactForm?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}

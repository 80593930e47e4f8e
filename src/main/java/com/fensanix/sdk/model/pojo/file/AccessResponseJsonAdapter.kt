/*
 * Converts AccessResponse to and from a JSON object using Moshi's streaming reader and writer.
 * fromJson matches each key against the fixed options table and fills one local per field,
 * skipping unknown keys. Only after the object closes does it build the result, so a missing field
 * is reported once the whole object has been consumed. toJson writes all eight keys back in the
 * same fixed order. Both delegate adapters are fetched once at construction and reused on every
 * call.
 */
package com.fensanix.sdk.model.pojo.file

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccessResponse>() {
    /**
     * The order of these names fixes the indexes selectName returns below, so reordering or adding
     * a key means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "url", "date", "policy",
            "credential", "algorithm", "signature", "key")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isOk")

    /**
     * This one adapter serves all seven string fields, even though only url is named here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    override fun toString(): String = "GeneratedJsonAdapter(AccessResponse)"

    override fun fromJson(reader: JsonReader): AccessResponse {
        // Starts at false so an object without "ok" yields isOk false; the other locals start null
        // so a missing key can be detected after the loop.
        var isOk: Boolean? = false
        var url: String? = null
        var date: String? = null
        var policy: String? = null
        var credential: String? = null
        var algorithm: String? = null
        var signature: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is assigned twice, and the later value wins.
            when (reader.selectName(options)) {
                // A key present with a JSON null value fails at once, naming both the Kotlin
                // property and the JSON key; this is a different failure from a key that is simply
                // absent.
                0 -> isOk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOk",
                        "ok", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "date", reader)
                3 -> policy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policy",
                        "policy", reader)
                4 -> credential = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("credential", "credential", reader)
                5 -> algorithm = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("algorithm", "algorithm", reader)
                6 -> signature = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("signature", "signature", reader)
                7 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed so the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any string still null here was never sent. For example, an object lacking only "key"
        // throws Util.missingProperty for key. Only isOk falls back to a default.
        return AccessResponse(
            isOk = isOk ?: false,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            policy = policy ?: throw Util.missingProperty("policy", "policy", reader),
            credential = credential ?: throw Util.missingProperty("credential", "credential",
                    reader),
            algorithm = algorithm ?: throw Util.missingProperty("algorithm", "algorithm", reader),
            signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccessResponse?) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value.isOk)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("policy")
        stringAdapter.toJson(writer, value.policy)
        writer.name("credential")
        stringAdapter.toJson(writer, value.credential)
        writer.name("algorithm")
        stringAdapter.toJson(writer, value.algorithm)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.endObject()
    }
}

/*
 * Converts MediaSignResponse to and from JSON with Moshi's streaming API. Every field except ok is
 * optional and nullable. fromJson stores whatever each delegate adapter returns, skips unknown
 * keys, and builds the result without checking for absent keys. The JSON key "url" is read into
 * and written from the host property, and toJson emits all six keys in the options order.
 */
package com.fensanix.sdk.model.pojo.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MediaSignResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MediaSignResponse>() {

    private val options = JsonReader.Options.of(
            "sign", "ts", "url", "metadata",
            "ok", "error_list"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sign")

    /**
     * javaObjectType requests the boxed Long, so the adapter can carry the nullable ts value.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "ts")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOk")

    /**
     * Built as a parameterized List<String> type so Moshi supplies a list adapter whose elements
     * are strings.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errorList")

    override fun toString(): String = "GeneratedJsonAdapter(MediaSignResponse)"

    override fun fromJson(reader: JsonReader): MediaSignResponse {
        // Non-null with a false default: an absent "ok" gives false, while an explicit null for ok
        // is rejected below.
        var isOk: Boolean = false
        var sign: String? = null
        var ts: Long? = null
        var host: String? = null
        var metadata: String? = null
        var errorList: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so an explicit JSON null and an absent key both
                // leave sign null.
                0 -> sign = stringAdapter.fromJson(reader)
                1 -> ts = longAdapter.fromJson(reader)
                2 -> host = stringAdapter.fromJson(reader)
                3 -> metadata = stringAdapter.fromJson(reader)
                4 -> isOk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOk",
                        "ok", reader)
                5 -> errorList = listOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaSignResponse(
                sign = sign,
                ts = ts,
                host = host,
                metadata = metadata,
                isOk = isOk,
                errorList = errorList
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaSignResponse?) {
        // A null value is rejected rather than written as JSON null; wrap this adapter with
        // nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null; whether null pairs actually appear in
        // the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sign")
        stringAdapter.toJson(writer, value.sign)
        writer.name("ts")
        longAdapter.toJson(writer, value.ts)
        // host goes out under the key "url", mirroring the mapping used in fromJson.
        writer.name("url")
        stringAdapter.toJson(writer, value.host)
        writer.name("metadata")
        stringAdapter.toJson(writer, value.metadata)
        writer.name("ok")
        booleanAdapter.toJson(writer, value.isOk)
        writer.name("error_list")
        listOfStringAdapter.toJson(writer, value.errorList)
        writer.endObject()
    }
}

/*
 * Reads and writes Config as a JSON object with the keys site_id, chatserver_host, api_host,
 * files_host and license, in the style of Moshi's generated Kotlin adapters. fromJson walks the
 * object once, matches each name through the options table and keeps each value in a local. It
 * then builds Config either directly or through Kotlin's default-argument constructor, chosen by a
 * bit mask that records whether license was read. The four string fields are required and may not
 * be null, while license may be absent or null. toJson writes all five keys in the same order.
 */
package com.fensanix.sdk.model.pojo.config

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson rely
     * on that order, so reordering these keys would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "site_id",
        "chatserver_host",
        "api_host",
        "files_host",
        "license"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "siteId"
    )
    /**
     * The boxed Boolean type lets a JSON null become a Kotlin null instead of failing as a
     * primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "license"
        )
    /**
     * Caches the reflective constructor lookup. Volatile publishes it to other threads, and two
     * threads racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Config>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Config)"
    }

    override fun fromJson(reader: JsonReader): Config? {
        reader.beginObject()
        var siteId: String? = null
        var chatserverHost: String? = null
        var apiHost: String? = null
        var filesHost: String? = null
        var license: Boolean? = null
        // Each set bit marks a constructor parameter that should take its default; all bits start
        // set because nothing has been read yet.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    siteId = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while a key that never appears is
                    // caught later by missingProperty.
                    if (siteId == null) {
                        throw unexpectedNull(
                            "siteId", "site_id",
                            reader
                        )
                    }
                }
                1 -> {
                    chatserverHost = stringAdapter.fromJson(reader)
                    if (chatserverHost == null) {
                        throw unexpectedNull(
                            "chatserverHost", "chatserver_host",
                            reader
                        )
                    }
                }
                2 -> {
                    apiHost = stringAdapter.fromJson(reader)
                    if (apiHost == null) {
                        throw unexpectedNull(
                            "apiHost", "api_host",
                            reader
                        )
                    }
                }
                3 -> {
                    filesHost = stringAdapter.fromJson(reader)
                    if (filesHost == null) {
                        throw unexpectedNull(
                            "filesHost", "files_host",
                            reader
                        )
                    }
                }
                4 -> {
                    license = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 4 (0x10), the fifth parameter license, so after this step mask0
                    // equals 0xffffffef.
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown keys are consumed along with their values so the loop can carry on
                    // with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When "license" was read the primary constructor is used, otherwise the defaults constructor
        return if (mask0 == 0xffffffef.toInt()) {
            val siteId1 = siteId ?: throw missingProperty(
                "siteId", "site_id", reader
            )
            val chatserverHost1 = chatserverHost ?: throw missingProperty(
                "chatserverHost", "chatserver_host", reader
            )
            val apiHost1 = apiHost ?: throw missingProperty(
                "apiHost", "api_host", reader
            )
            val filesHost1 = filesHost ?: throw missingProperty(
                "filesHost", "files_host", reader
            )
            Config(
                siteId = siteId1,
                chatserverHost = chatserverHost1,
                apiHost = apiHost1,
                filesHost = filesHost1,
                license = license
            )
        } else {
            // The defaults constructor takes the five fields plus an Int mask and a
            // DefaultConstructorMarker. Once found, it is reused on later calls.
            val localConstructor = this.constructorRef
                ?: Config::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For example, JSON without "license" leaves mask0 at -1, so bit 4 stays set and
            // Config applies its own default for license. The null passed for license is then
            // ignored, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                siteId ?: throw missingProperty(
                    "siteId", "site_id", reader
                ),
                chatserverHost ?: throw missingProperty(
                    "chatserverHost", "chatserver_host", reader
                ),
                apiHost ?: throw missingProperty(
                    "apiHost", "api_host", reader
                ),
                filesHost ?: throw missingProperty(
                    "filesHost", "files_host", reader
                ),
                license, mask0, null
            )
        }
    }

    /**
     * A null Config is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Config?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to " +
                    "write nullable values."
        )
        writer.beginObject()
        writer.name("site_id")
        stringAdapter.toJson(writer, value.siteId)
        writer.name("chatserver_host")
        stringAdapter.toJson(writer, value.chatserverHost)
        writer.name("api_host")
        stringAdapter.toJson(writer, value.apiHost)
        writer.name("files_host")
        stringAdapter.toJson(writer, value.filesHost)
        writer.name("license")
        nullableBooleanAdapter.toJson(writer, value.license)
        writer.endObject()
    }
}

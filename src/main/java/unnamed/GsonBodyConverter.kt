/*
 * Serializes values through a ValueCodec into a UTF-8 Text message and reads them back from either
 * Text or Bytes messages. The nested factory builds one converter per requested Type, using a
 * codec it obtains from the shared Gson.
 */
package unnamed

import com.google.gson.Gson
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

internal class GsonBodyConverter<T> private constructor(
    private val gson: Gson,
    private val adapter: ValueCodec<T>
) : Converter<T> {

    override fun serialize(value: T): Message {
        val buffer = Buffer2()
        val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val jsonWriter = gson.g(writer)
        adapter.write(jsonWriter, value)
        jsonWriter.close()
        return Message.Text(buffer.readByteString().utf8())
    }

    override fun deserialize(message: Message): T {
        // Text messages are used as they are, while Bytes are decoded with
        // CharsetDefaults.textCharset.
        val input = when (message) {
            is Message.Text -> message.value
            is Message.Bytes -> message.value.toString(CharsetDefaults.textCharset)
        }
        val reader = gson.f(StringReader(input))
        // A null result from the codec throws NullPointerException instead of being returned.
        return adapter.read(reader)!!
    }

    class GsonConverterFactory constructor(private val gson: Gson) : Converter.Factory {

        override fun create(type: Type, annotations: Array<Annotation>): Converter<*> {
            // Only the Type is used to choose the codec; the annotations are not consulted.
            val valueCodec = gson.d(ReflectedType<Any>(type))
            return GsonBodyConverter(gson, valueCodec)
        }

        companion object {
            // A default Gson is created when the factory class loads; the instance is not kept.
            init {
                Gson()
            }
        }
    }
}

/*
 * Turns a value into a JSON request body. The adapter writes the value through a Gson JsonWriter
 * into an in-memory buffer as UTF-8. The buffered bytes then become a ContentRequestBody tagged
 * application/json; charset=UTF-8.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class GsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.Companion.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final ValueCodec<T> adapter;

    public GsonRequestBodyConverter(Gson gson, ValueCodec<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        Buffer2 buffer = new Buffer2();
        OutputStreamWriter out = new OutputStreamWriter(new SourceOutputStream(buffer), UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(out);
        this.adapter.write(jsonWriter, (T) value);
        // Closed before the buffer is read, so that characters still held by the writers can reach
        // it.
        jsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        ByteContent content = buffer.readContent();
        Intrinsics.checkNotNullParameter(content, "content");
        return new ContentRequestBody(mediaType, content);
    }
}

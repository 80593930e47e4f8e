/*
 * One class, keyed by an integer kind, serves as a JSON parser and as a value mapper. parse
 * ignores kind and always reads a FrameGroup object. apply switches on kind to throw a timeout,
 * unwrap a result or item, or read an agent's name.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FrameGroupParser implements CursorFunction.Parser, ValueParser.Parser, ValueMapper {
    /**
     * Kinds 2 and 3 have their own apply branch. Kinds 1 and 4 have none, so they reach the
     * default branch and expect an ItemHolder.
     */
    public static final FrameGroupParser STRING_PARSER = new FrameGroupParser(1);
    public static final FrameGroupParser INT_PARSER = new FrameGroupParser(2);
    public static final FrameGroupParser LIST_PARSER = new FrameGroupParser(3);
    public static final FrameGroupParser MAP_PARSER = new FrameGroupParser(4);

    public final int kind;

    public FrameGroupParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object parse(JsonReader json) throws IOException {
        ParserCodec codec = ValueParser.CODEC;
        FrameGroup.Builder builder = new FrameGroup.Builder();
        // The object's keys may come in any order. Keys that never appear leave the builder's own
        // defaults for build to handle.
        json.beginObject();

        while (json.hasNext()) {
            String key = json.nextName();
            Objects.requireNonNull(key);
            List frames;
            String name;
            switch (key) {
                case "frames":
                    frames = new ArrayList<>();
                    json.beginArray();

                    // Each frame is read by ValueParser.parseFrame until the array ends. An empty
                    // array gives an empty list, wrapped in a ReadOnlyListView.
                    while (json.hasNext()) {
                        frames.add(ValueParser.parseFrame(json));
                    }

                    json.endArray();
                    builder.frames = new ReadOnlyListView<>(frames);
                    break;
                case "importance":
                    // nextInt throws if the value cannot be read as an int.
                    builder.importance = json.nextInt();
                    break;
                case "name":
                    name = json.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }

                    builder.name = name;
                    break;
                default:
                    // Unknown keys are skipped whole, nested objects included, so the reader stays
                    // at the next key.
                    json.skipValue();
            }
        }

        json.endObject();
        return builder.build();
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            // Kind 0 never returns: it always throws DatabaseTimeoutException, with the given
            // throwable as its cause.
            case 0: {
                Throwable throwable = (Throwable) value;
                PayloadEncoding encoding = CursorFunction.ENCODING;
                throw new DatabaseTimeoutException("Timed out while trying to open db.", throwable);
            }
            case 2: {
                ResultHolder holder = (ResultHolder) value;
                return holder.result;
            }
            case 3: {
                Agent agent = (Agent) value;
                // A null agent or a null name both give "", so this branch never returns null.
                if (agent != null) {
                    String name = agent.name;
                    if (name != null) {
                        return name;
                    }
                }
                return "";
            }
            default:
                return ((ItemHolder) value).value;
        }
    }
}

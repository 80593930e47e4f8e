/*
 * Serves several small roles chosen by the variant number. read parses a JSON object into a
 * FilePayload and ignores the variant. apply pulls one value out of its argument according to the
 * variant: 2 gives a KeyedValue's value, 3 a message event's text, 0 a Convertible's conversion,
 * and any other variant, including the constants 1 and 4, an UploadingFileEntry's state.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class MultiAdapter implements ObjectReader, ReportJsonTransform.ParserCallbacks {
	public static final MultiAdapter UPLOAD_STATE;
	public static final MultiAdapter ENTRY_VALUE;
	public static final MultiAdapter MESSAGE_TEXT;
	public static final MultiAdapter UPLOAD_STATE_ALT;

	static {
		UPLOAD_STATE = new MultiAdapter(1);
		ENTRY_VALUE = new MultiAdapter(2);
		MESSAGE_TEXT = new MultiAdapter(3);
		UPLOAD_STATE_ALT = new MultiAdapter(4);
	}

	public final int variant;

	public MultiAdapter(int i) {
		this.variant = i;
	}

	@Override
	public final Object read(JsonReader jsonReader) throws IOException {
		DataEncoder encoder = ReportJsonTransform.ENCODER;
		FilePayload.Builder builder = new FilePayload.Builder();
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
			Objects.requireNonNull(name);
			if (name.equals("filename")) {
				builder.setFilename(jsonReader.nextString());
			} else if (!name.equals("contents")) {
				// Unknown keys are skipped, so extra fields in the object do not break parsing.
				jsonReader.skipValue();
			} else {
				// Contents arrive as Base64 text; flag 2 is Base64.NO_WRAP.
				builder.setContents(Base64.decode(jsonReader.nextString(), 2));
			}
		}
		jsonReader.endObject();
		return builder.build();
	}

	@Override
	public final Object apply(Object arg) {
		switch (variant) {
			case 0:
				return ((Convertible) arg).convert();
			default:
				if (variant == 2) {
					return ((KeyedValue) arg).value;
				}
				if (variant == 3) {
					CacheRecord message;
					String text;
					MessageEvent event = (MessageEvent) arg;
					// A null event, message or text yields the empty string rather than null.
					return (event == null || (message = event.message) == null || (text = message.text) == null) ? "" : text;
				}
				// Both UPLOAD_STATE (1) and UPLOAD_STATE_ALT (4) land here.
				return ((UploadingFileEntry) arg).state;
		}
	}
}

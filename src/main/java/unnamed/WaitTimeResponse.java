/*
 * Parses a JSON object for its nextRequestWaitMillis field and returns that value as a wait time
 * in milliseconds.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class WaitTimeResponse {
    public abstract long waitMillis();

    public static WaitTimeResponse parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value may be a JSON string or a number: "5000" and 5000 both give 5000
                    // ms. A non-numeric string throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new WaitTimeResponseImpl(Long.parseLong(jsonReader.nextString()));
                    }
                    return new WaitTimeResponseImpl(jsonReader.nextLong());
                }
                // Other fields are skipped; if the field never appears, the loop ends and an
                // IOException is thrown.
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the given Reader, and this runs on every path,
            // including returns.
            jsonReader.close();
        }
    }
}

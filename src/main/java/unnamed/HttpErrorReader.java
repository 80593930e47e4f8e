/*
 * Wraps an HttpURLConnection to build an error message when the response is not 2xx.
 * getErrorMessage returns null on success. Otherwise it returns the URL and status, followed by
 * the error body when there is one. close disconnects the connection.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    public final String getErrorMessage() {
        boolean success;
        try {
            // Integer division keeps the status class, e.g. 204/100 is 2 (success) and 404/100 is
            // 4.
            success = this.connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            // A failed status read is treated as an error, so a message is still built.
            success = false;
        }
        if (success) {
            return null;
        }
        try {
            StringBuilder message = new StringBuilder();
            message.append("Unable to fetch ");
            message.append(this.connection.getURL());
            message.append(". Failed with ");
            // If the status could not be read above, this read usually throws again, and the catch
            // below returns that exception's message.
            message.append(this.connection.getResponseCode());
            message.append("\n");
            InputStream errorStream = this.connection.getErrorStream();
            // The error stream may be null when the server sent no body. In that case the message
            // holds only the URL and status.
            if (errorStream == null) {
                return message.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder body = new StringBuilder();
            // Each line is added back with a newline, so the body keeps its line breaks.
            while (true) {
                try {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    body.append(line);
                    body.append('\n');
                } catch (Throwable t) {
                    try {
                        bufferedReader.close();
                    } catch (Exception ignored) {
                    }
                    throw t;
                }
            }
            try {
                bufferedReader.close();
            } catch (Exception ignored) {
            }
            return message.append(body.toString()).toString();
        } catch (IOException e) {
            ErrorLogger.log("get error failed ");
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}

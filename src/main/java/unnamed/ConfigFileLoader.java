/*
 * Runnable that reads a JSON config file from disk on whatever thread runs it and passes the
 * parsed object, with the stored listener and context, to ConfigApplier.apply. Any read or parse
 * error ends run without applying anything.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFileLoader implements Runnable {
    public final Context context;
    public final String filePath;
    public final TaskRunner listener;

    public ConfigFileLoader(String filePath, TaskRunner listener, Context context) {
        this.filePath = filePath;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            StringBuilder sb = new StringBuilder();
            File file = new File(this.filePath);
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    // Lines are joined without their line breaks before the whole text is trimmed
                    // and parsed.
                    sb.append(line);
                } else {
                    bufferedReader.close();
                    // A blank file trims to an empty string, which JSONObject rejects with
                    // JSONException, so apply is never called.
                    JSONObject json = new JSONObject(sb.toString().trim());
                    if (!TextUtils.isEmpty(json.toString())) {
                        ConfigApplier.apply(json, this.listener, this.context);
                        return;
                    }
                    throw new FileNotFoundException();
                }
            }
        } catch (IOException | JSONException e) {
            // A missing or malformed config file is ignored.
        }
    }
}

/*
 * Wraps another file source and returns its file only when the file's extension is exactly
 * preferences_pb; otherwise it throws IllegalStateException naming the file.
 */
package unnamed;

import java.io.File;

public final class PreferencesFileProvider extends BaseLambda implements ValueSource {
    public final ValueSource<File> fileProvider;

    @Override
    public final Object get() {
        // The wrapped source is asked again on every get call.
        File file = fileProvider.get();
        if (Checks.areEqual(FileNames.extension(file), "preferences_pb"))
            return file;
        throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
    }

    public PreferencesFileProvider(ValueSource<? extends File> provider) {
        super(0);
        fileProvider = (ValueSource<File>) provider;
    }
}

/*
 * Holds the current log writer for a file store, starting with a writer that discards everything;
 * setFile swaps in a file-backed writer for the given prefix, or leaves logging off for null.
 */
package unnamed;

import java.io.File;

public final class FileLogger {
    public static final NoOpLogWriter NO_OP = new NoOpLogWriter();

    public final FileStore fileStorage;
    public LogWriter logWriter;

    public FileLogger(FileStore fileStorage) {
        this.fileStorage = fileStorage;
        this.logWriter = NO_OP;
    }

    public FileLogger(FileStore fileStorage, String logFilePrefix) {
        this.fileStorage = fileStorage;
        this.logWriter = NO_OP;
        setFile(logFilePrefix);
    }

    public final void setFile(String logFilePrefix) {
        // The old writer is closed and replaced by the no-op writer before the new file is
        // resolved, so a failure while resolving or opening leaves the logger on the no-op writer
        // rather than on a closed one.
        logWriter.close();
        logWriter = NO_OP;
        if (logFilePrefix == null) {
            return;
        }

        File file = this.fileStorage.resolveFile(logFilePrefix, "userlog");
        logWriter = new FileLogWriter(file);
    }

    public static final class NoOpLogWriter implements LogWriter {
        @Override
        public void write(long timestamp, String message) {

        }

        @Override
        public void close() {

        }

        @Override
        public String getFileName() {
            return null;
        }
    }

}

/*
 * Abstract request settings — retry count, name and timeout — created through a Builder.
 */
package unnamed;

public abstract class RequestConfig {
    public static Builder newBuilder() {
        TokenResult.Builder builder = new TokenResult.Builder();
        // The returned TokenResult.Builder has its timeout preset to 0, so callers need not set
        // one before build.
        builder.setTimeoutMillis(0L);
        return builder;
    }

    public abstract int getRetryCount();

    public abstract String getName();

    public abstract long getTimeoutMillis();

    public abstract static class Builder {
        public abstract RequestConfig build();

        public abstract Builder setTimeoutMillis(long j);
    }
}

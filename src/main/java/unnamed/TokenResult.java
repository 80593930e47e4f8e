/*
 * Value object for a token, its expiration timestamp and a response code, read through the
 * RequestConfig getters getName, getTimeoutMillis and getRetryCount. equals compares against any
 * RequestConfig through those getters, and hashCode mixes the three fields. The nested Builder
 * requires only the expiration timestamp before build.
 */
package unnamed;

public final class TokenResult extends RequestConfig {

  public final String token;
  public final long expirationTimestamp;
  public final int responseCode;

  public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
    this.token = token;
    this.expirationTimestamp = tokenExpirationTimestamp;
    this.responseCode = responseCode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof RequestConfig) {
      RequestConfig other = (RequestConfig) o;
            final String currentToken = this.token;
            // A null token matches only a null name. Otherwise the token must equal the other
            // config's name, and the expiration must equal its timeout.
            if ((currentToken == null ? other.getName() == null : currentToken.equals(other.getName()))
                    && this.expirationTimestamp == other.getTimeoutMillis()) {
                final int code = this.responseCode;
              // A zero code matches only a zero retry count; nonzero codes are compared with
              // LogLevelUtil.isSame.
              if (code == 0 ? other.getRetryCount() == 0 : LogLevelUtil.isSame(code, other.getRetryCount())) {
                return true;
              }
            }
            return false;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then XORing in the field's hash.
    h *= 1000003;
    h ^= (token == null ? 0 : token.hashCode());
    h *= 1000003;
    // The long is folded to an int by XORing its high and low halves, the same way Long.hashCode
    // does.
    h ^= (int) ((expirationTimestamp >>> 32) ^ expirationTimestamp);
    h *= 1000003;
    // A zero code contributes 0; other codes go through LogLevelUtil.hash.
    h ^= (responseCode == 0 ? 0 : LogLevelUtil.hash(responseCode));
    return h;
  }

  @Override
  public final String toString() {
    // The response code is shown through ResponseCodes.describe rather than as a raw number.
    return "TokenResult{"
        + "token="
        + token
        + ", "
        + "tokenExpirationTimestamp="
        + expirationTimestamp
        + ", "
        + "responseCode="
        + ResponseCodes.describe(responseCode)
        + "}";
  }

  @Override
  public final int getRetryCount() {
    return responseCode;
  }

  @Override
  public final String getName() {
    return token;
  }

  @Override
  public final long getTimeoutMillis() {
    return expirationTimestamp;
  }

  public static final class Builder extends RequestConfig.Builder {
    public String token;
    /**
     * Boxed so that build can tell an unset expiration (null) from a set one.
     */
    public Long expirationTimestamp;
    public int responseCode;

    @Override
    public final RequestConfig.Builder setTimeoutMillis(long tokenExpirationTimestamp) {
      this.expirationTimestamp = tokenExpirationTimestamp;
      return this;
    }

    @Override
    public final RequestConfig build() {
      // Collects the names of missing required fields. Only the expiration is checked, so the
      // token may be null and responseCode defaults to 0.
      String missing = "";
      if (this.expirationTimestamp == null) {
        missing += " tokenExpirationTimestamp";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The expiration is unboxed here; the check above guarantees it is non-null.
      return new TokenResult(
          token,
          expirationTimestamp,
          responseCode);
    }
  }
}

/*
 * Value object carrying one user id, from which equality, hashing and the text form are all
 * derived.
 */
package unnamed;

public final class CommonAccountActivationRequest {

  public long userId;

  public CommonAccountActivationRequest(long userId) {
    this.userId = userId;
  }

  @Override
  public String toString() {
    StringBuilder sb = StringBuilderFactory.newBuilder("CommonAccountActivationRequest(userId=");
    sb.append(this.userId);
    sb.append(')');
    return sb.toString();
  }

  @Override
  public int hashCode() {
    long userId = this.userId;
    // Folds the high 32 bits into the low ones, the same mix as Long.hashCode. For example, userId
    // (1L << 32) | 5 gives 1 ^ 5 = 4.
    return (int) (userId ^ userId >>> 32);
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof CommonAccountActivationRequest)) {
      return false;
    }
    CommonAccountActivationRequest o = (CommonAccountActivationRequest) other;
    return this.userId == o.userId;
  }
}

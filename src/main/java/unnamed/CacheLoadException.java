/*
 * An IOException whose only addition is a message that may be null.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

public final class CacheLoadException extends IOException {
  public CacheLoadException(@Nullable String message) {
    super(message);
  }
}

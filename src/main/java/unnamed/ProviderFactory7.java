/*
 * Provider selected by providerId. Id 0 returns the WebSocket service from the module, treated as
 * a Repository. Any other id treats the module as a CachedSettingsIo and builds a new
 * ProvidedDependency.
 */
package unnamed;

import com.fensanix.sdk.socket.JivoWebSocketService;

import java.util.Objects;

public final class ProviderFactory7 implements Provider2 {
  public final Object module;

  public final int providerId;

  public ProviderFactory7(Object globalComponent, int i) {
    this.providerId = i;
    this.module = globalComponent;
  }

  @Override
  public final Object get() {
      switch (this.providerId) {
          case 0:
              // Throws NullPointerException with this message when the service field is null.
              return (JivoWebSocketService) Objects.requireNonNull(((Repository) module).service, "Cannot return null from a non-@Nullable @Provides method");
          default:
              Objects.requireNonNull((CachedSettingsIo) this.module);
              return new ProvidedDependency();
      }
  }
}

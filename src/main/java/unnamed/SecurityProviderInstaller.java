/*
 * Registers a security provider with java.security.Security. On class load it records whether
 * ProviderClasses can load and then tries to install. Later calls to installProvider return at
 * once after a success.
 */
package unnamed;

import java.security.Provider;
import java.security.Security;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SecurityProviderInstaller {
    public static final AtomicBoolean installed = new AtomicBoolean(false);
    public static final boolean providerAvailable;

    static {
        boolean present;
        try {
            ProviderClasses.load();
            present = true;
        } catch (ProviderLoadException unused) {
            present = false;
        }
        providerAvailable = present;
        installProvider();
    }

    public static void installProvider() {
        // installed becomes true either when a matching provider is already registered or after
        // addProvider; a ProviderLoadException leaves it false, so a later call tries again.
        if (installed.get()) {
            return;
        }

        try {
            Class providerClass = ProviderClasses.load();
            for (Provider p : Security.getProviders()) {
                if (providerClass.isInstance(p)) {
                    installed.set(true);
                    return;
                }
            }
            Security.addProvider((Provider) ProviderClasses.newInstance(providerClass));
            installed.set(true);
        } catch (ProviderLoadException ex) {
            // Ignore
        }
    }

}

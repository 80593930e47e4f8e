/*
 * Each get call fetches a value from the wrapped provider, casts it to the type needed by the case
 * that id selects, and wraps it in a new object. Ids 0 to 7 each have a fixed case, and any other
 * id goes to the default case.
 */
package unnamed;

import android.content.Context;

/** Provider that builds one of several services, picked by id, from the value of another provider. */
public final class ServiceFactory6 implements Provider {
    public final int id;
    public final Provider provider;

    @Override
    public final Object get() {
        // Nothing is cached, so every call returns a distinct new instance.
        switch (id) {
            case 0: {
                // The cast throws ClassCastException if the wrapped provider supplies a different
                // type, so each id must be paired with a matching provider.
                CoreModule coreModule = (CoreModule) provider.get();
                return new CoreModuleService(coreModule);
            }
            case 1: {
                Context context = (Context) provider.get();
                return new ContextService(context);
            }
            case 2: {
                HostModule hostModule = (HostModule) provider.get();
                return new HostModuleService(hostModule);
            }
            case 3: {
                SharedModule sharedModule = (SharedModule) provider.get();
                return new SharedModuleService(sharedModule);
            }
            case 4: {
                SharedModule sharedModule = (SharedModule) provider.get();
                return new SharedModuleClient(sharedModule);
            }
            case 5: {
                SharedModule sharedModule = (SharedModule) provider.get();
                return new SharedModuleHandler(sharedModule);
            }
            case 6: {
                CoreModule coreModule = (CoreModule) provider.get();
                return new CoreModuleClient(coreModule);
            }
            case 7: {
                Context context = (Context) provider.get();
                return new ContextClient(context);
            }
            // Example: id 8 and id -1 both end up here.
            default: {
                SettingsModule settingsModule = (SettingsModule) provider.get();
                return new SettingsModuleService(settingsModule);
            }
        }
    }

    public ServiceFactory6(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }
}

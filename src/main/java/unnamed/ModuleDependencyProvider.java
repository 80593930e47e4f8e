/*
 * Lazy producer of a module's combined package fragment provider. When invoked, it collects each
 * dependency module's provider, in list order, into a CompositeProvider named after the module.
 * The dependencies must be set on the module first; otherwise it fails with an AssertionError that
 * names the module id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ModuleDependencyProvider extends Lambda implements Function0 {
    public final ModuleDescriptor module;

    @Override
    public final Object invoke() {
        ModuleDependencies dependencies = this.module.dependencies;
        if (dependencies != null) {
            List<ModuleDescriptor> allDependencies = dependencies.getAllDependencies();
            // The validity check runs before any provider is read.
            this.module.assertValid();
            allDependencies.contains(this.module);
            Iterator<ModuleDescriptor> iterator = allDependencies.iterator();
            while (iterator.hasNext()) {
                PackageFragmentProvider provider = iterator.next().packageFragmentProvider;
            }
            // The list is presized to the dependency count, or to 10 if the dependencies are not a
            // Collection.
            ArrayList providers = new ArrayList(CollectionsKt.collectionSizeOrDefault(allDependencies, 10));
            Iterator<ModuleDescriptor> providerIterator = allDependencies.iterator();
            while (providerIterator.hasNext()) {
                PackageFragmentProvider provider = providerIterator.next().packageFragmentProvider;
                // Every listed dependency must already have a provider; a null one throws.
                Intrinsics.checkNotNull(provider);
                providers.add(provider);
            }
            // The debug name reads "CompositeProvider@ModuleDescriptor for " followed by the
            // module name.
            StringBuilder nameBuilder = StringBuilderFactory.create("CompositeProvider@ModuleDescriptor for ");
            nameBuilder.append(this.module.getName());
            String debugName = nameBuilder.toString();
            return new CompositeProvider(providers, debugName);
        }
        StringBuilder message = StringBuilderFactory.create("Dependencies of module ");
        message.append(this.module.getId());
        message.append(" were not set before querying module content");
        throw new AssertionError(message.toString());
    }

    public ModuleDependencyProvider(ModuleDescriptor module) {
        super(0);
        this.module = module;
    }
}

/*
 * One-argument function over a module. It takes the candidates reached through
 * module.B0(ModuleCapabilities.f).N(), keeps only the StateMarker instances in iteration order,
 * and returns the StateMarker that CollectionUtils.W yields from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class FirstAnalyticsModuleSelector extends LambdaImpl implements c02 {
    public static final FirstAnalyticsModuleSelector INSTANCE = new FirstAnalyticsModuleSelector();

    @Override
    public final Object h(Object input) {
        // An argument that is not a bp3 fails this cast with a ClassCastException.
        bp3 module = (bp3) input;
        gi5.f(module, "module");
        Iterable candidates = module.B0(ModuleCapabilities.f).N();
        // Keeps only the StateMarker entries before picking one.
        ArrayList matches = new ArrayList<>();
        for (Object candidate : candidates) {
            if (candidate instanceof StateMarker) {
                matches.add(candidate);
            }
        }

        return (StateMarker)CollectionUtils.W(matches);
    }

    public FirstAnalyticsModuleSelector() {
        super(1);
    }
}

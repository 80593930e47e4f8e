/*
 * Zero-argument callback that attaches a module to a built-ins object only once. The first call
 * stores it and returns null. Any later call, with a module already set, throws an AssertionError
 * naming both modules.
 */
package unnamed;

public final class BuiltInsModuleInitializer implements Function0 {

    public final f13 builtIns;

    public final ep3 module;

    public BuiltInsModuleInitializer(f13 builtIns, ep3 module) {
        this.builtIns = builtIns;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        f13 builtIns = this.builtIns;
        ep3 module = this.module;
        if (builtIns.builtInsModule == null) {
            builtIns.builtInsModule = module;
            return null;
        }
        throw new AssertionError("Built-ins module is already set: " + builtIns.builtInsModule + " (attempting to reset to " + module + ")");
    }
}

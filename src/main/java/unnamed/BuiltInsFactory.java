/*
 * Zero-argument function that, on every invoke, builds a new BuiltInsPackage from the holder's
 * built-ins module, the stored storage provider and an initializer over the same holder.
 */
package unnamed;

public final class BuiltInsFactory extends Lambda implements Function0 {
    public final StorageProvider storage;
    public final ModuleHolder module;

    public BuiltInsFactory(ModuleHolder moduleHolder, StorageProvider storageProvider) {
        super(0);
        this.module = moduleHolder;
        this.storage = storageProvider;
    }

    @Override
    public final Object invoke() {
        Object companion = BuiltInsPackage.Companion;
        BuiltInsModule builtInsModule = this.module.getBuiltInsModule();
        // Fails fast if the holder returns null for its built-ins module.
        Intrinsics.checkNotNullExpressionValue(builtInsModule, "builtInsModule");
        return new BuiltInsPackage(builtInsModule, this.storage, new BuiltInsInitializer(this.module));
    }
}

/*
 * Lazy view model accessor. The first getValue call invokes the factory, store and extras
 * producers, asks a ViewModelProvider for the described class, and caches the result. Later calls
 * return the cached instance without invoking any producer, and isInitialized reports whether that
 * cache is set.
 */
package unnamed;

public final class ViewModelLazy<VM extends ViewModel> implements Lazy {
    public VM cached;
    public final Function0<CreationExtras> extrasProducer;
    public final Function0<ViewModelProvider.Factory> factoryProducer;
    public final Function0<ViewModelStore> storeProducer;
    public final TypeDescriptor<VM> viewModelClass;

    public ViewModelLazy(TypeDescriptor<VM> typeDescriptor, Function0<? extends ViewModelStore> function0, Function0<? extends ViewModelProvider.Factory> function02, Function0<? extends CreationExtras> function03) {
        // Only the class and the extras producer are null-checked here; the store and factory
        // producers are not.
        Intrinsics.checkNotNullParameter(typeDescriptor, "viewModelClass");
        Intrinsics.checkNotNullParameter(function03, "extrasProducer");
        this.viewModelClass = typeDescriptor;
        this.storeProducer = (Function0<ViewModelStore>) function0;
        this.factoryProducer = (Function0<ViewModelProvider.Factory>) function02;
        this.extrasProducer = (Function0<CreationExtras>) function03;
    }

    @Override
    public final Object getValue() {
        ViewModel viewModel = this.cached;
        if (viewModel == null) {
            // The producers run only on first access, so a store or factory that does not exist
            // yet at construction is fine if it exists by then; the factory is invoked before the
            // store.
            ViewModelProvider.Factory factory = this.factoryProducer.invoke();
            ViewModelStore viewModelStore = this.storeProducer.invoke();
            // ViewModelProvider returns the store's existing instance for this class when there is
            // one, so several lazies on the same store share it.
            viewModel = new ViewModelProvider(viewModelStore, factory, this.extrasProducer.invoke()).get(FlowConversions.getJavaClass(this.viewModelClass));
            this.cached = (VM) viewModel;
        }
        return viewModel;
    }

    @Override
    public final boolean isInitialized() {
        return this.cached != null;
    }
}

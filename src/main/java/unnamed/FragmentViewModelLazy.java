/*
 * Binding fragment that supplies its ChangeLanguageViewModel lazily through androidx
 * createViewModelLazy, using the injected ViewModelFactory. viewModelLazy builds a chain of small
 * lambdas. One returns this fragment. A lazy value resolves that fragment as a
 * ViewModelStoreOwner. Separate producers then give the store, the creation extras and the
 * factory. Nothing in the chain runs until the returned Lazy is first read. At that point androidx
 * asks for the store, the extras and the factory to build or fetch the view model.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelLazy extends BindingFragment {
    public final ViewModelFactory viewModelFactory;

    public FragmentViewModelLazy(ChangeLanguageView binding, LanguageFactory languageFactory, ResourceProvider resourcesProvider, ViewModelFactory viewModelFactory, LanguageCallback callback, FlowStateHolder eventsFlowsProvider, Reporter reporter) {
        super(binding, languageFactory, resourcesProvider, callback, eventsFlowsProvider, reporter);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(languageFactory, "languageFactory");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(eventsFlowsProvider, "eventsFlowsProvider");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public final Lazy<ChangeLanguageViewModel> viewModelLazy() {
        // Producer that gives androidx the injected factory, read from the field each time it is
        // invoked.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return FragmentViewModelLazy.this.viewModelFactory;
            }

            public ViewModelFactoryProvider() {
                super(0);
            }
        }

        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider();
        final Function0 fragmentProvider = new Function0() {
            @Override
            public final Object invoke() {
                return FragmentViewModelLazy.this;
            }
        };
        // With NONE, the lazy owner uses no locking, so its first read must come from one thread
        // at a time. The cast to ViewModelStoreOwner also happens only at that first read.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) fragmentProvider.invoke();
            }
        });
        Function0 factoryProducer2 = new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner2 = TypeCheckerContext.getViewModel(owner);
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory owner3;
                // Owners without default-factory support give no extras, so this path falls back
                // to CreationExtras.Empty, as does one that returns null.
                if (owner2 instanceof HasDefaultViewModelProviderFactory) {
                    owner3 = (HasDefaultViewModelProviderFactory) owner2;
                } else {
                    owner3 = null;
                }
                if (owner3 != null) {
                    extras = owner3.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        };
        final Function0 factoryProducer3 = new Function0() {
            @Override
            public final Object invoke() {
                // The store is fetched from the owner each time androidx asks for it.
                return TypeCheckerContext.getViewModelStore(owner, "owner.viewModelStore");
            }
        };
        // The arguments run store producer, extras producer, factory producer. All three are raw
        // Function0, so swapping them would still compile and then fail only when the view model
        // is first built.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChangeLanguageViewModel.class), factoryProducer3, factoryProducer2, factoryProducer);
    }
}

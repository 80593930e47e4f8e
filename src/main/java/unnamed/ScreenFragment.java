package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

/**
 * BaseFragment is parameterized with ScreenViewModel, so uses of viewModel below cast to it.
 */
public abstract class ScreenFragment<VM extends ScreenViewModel> extends BaseFragment<ScreenViewModel> {

    public static final int DEFAULT_VALUE = 0;

    public final BindingProvider bindingProvider;

    public final BackPressedProvider onBackPressedProvider;

    public ScreenFragment(
            BindingProvider bindingProvider, BackPressedProvider onBackPressedProvider) {
        // super receives bindingProvider before it is null-checked.
        super(bindingProvider);
        NullChecks.checkParameterNotNull(bindingProvider, "bindingProvider");
        NullChecks.checkParameterNotNull(onBackPressedProvider, "onBackPressedProvider");
        this.bindingProvider = bindingProvider;
        this.onBackPressedProvider = onBackPressedProvider;
    }

    final class RobotAssetSelectionStateCombineLambda extends LambdaImpl
            implements NoArgFunction {
        RobotAssetSelectionStateCombineLambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // viewModel is checked when the back press happens, not when the callback is
            // registered.
            NullChecks.checkNotNull(viewModel);
            ((ScreenViewModel) viewModel).onBackPressed();
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Routes back presses to the view model.
     */
    @Override
    public final void registerBackCallback() {
        // Each call replaces whatever callback the provider held.
        onBackPressedProvider.callback = new RobotAssetSelectionStateCombineLambda();
    }

    /**
     * Clears the back press callback set in [registerBackCallback].
     */
    @Override
    public final void unregisterBackCallback() {
        // After this, back presses no longer reach the view model.
        onBackPressedProvider.callback = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameterNotNull(view, "view");
        // The base fragment's setup runs before any listener or collector is attached.
        super.onViewCreated(view, bundle);

        this.bindingProvider.getPrimaryAction().setOnClickListener(
                new ViewClickHandler(this, 0));

        this.bindingProvider.getSecondaryAction().setOnClickListener(
                new IndexedClickListener(this, 1));

        // viewModel must already be set here; this single check covers all four collectors below.
        NullChecks.checkNotNull(this.viewModel);
        ScreenViewModel viewModel = ((ScreenViewModel) this.viewModel);

        {
            // Each of the four blocks scopes collection to the view lifecycle owner, not to the
            // fragment, and passes STARTED. This way the collection is tied to the current view
            // rather than to the fragment instance.
            Lifecycle.State contentUpdate2 = Lifecycle.State.STARTED;
            LifecycleOwnerHolder contentUpdate3 =
                    getViewLifecycleOwner();
            NullChecks.checkExpressionNotNull(contentUpdate3, "viewLifecycleOwner");
            ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.scopeOf(contentUpdate3), null, 0,
                    new DuoAuthFlowCollector(contentUpdate3, contentUpdate2,
                            viewModel.contentFlow, null, this), 3);
        }

        {
            Lifecycle.State contentUpdate2 = Lifecycle.State.STARTED;
            LifecycleOwnerHolder contentUpdate3 =
                    getViewLifecycleOwner();
            NullChecks.checkExpressionNotNull(contentUpdate3, "viewLifecycleOwner");
            ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.scopeOf(contentUpdate3), null, 0,
                    new DuoAuthEventCollector(contentUpdate3,
                            contentUpdate2, viewModel.eventFlow, null, this), 3);
        }

        {
            Lifecycle.State contentUpdate2 = Lifecycle.State.STARTED;
            LifecycleOwnerHolder contentUpdate3 =
                    getViewLifecycleOwner();
            NullChecks.checkExpressionNotNull(contentUpdate3, "viewLifecycleOwner");
            ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.scopeOf(contentUpdate3), null, 0,
                    new CollectResultEffect(contentUpdate3, contentUpdate2,
                            viewModel.effectFlow, null, this), 3);
        }

        {
            Lifecycle.State contentUpdate2 = Lifecycle.State.STARTED;
            LifecycleOwnerHolder contentUpdate3 =
                    getViewLifecycleOwner();
            NullChecks.checkExpressionNotNull(contentUpdate3, "viewLifecycleOwner");
            ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.scopeOf(contentUpdate3), null, 0,
                    new DuoAuthLaunchCollector(contentUpdate3,
                            contentUpdate2, viewModel.queryFlow, null, this), 3);
        }

        // Text and focus listeners are attached only after all four collectors have been launched.
        this.bindingProvider.getInputField().addTextChangedListener(
                new EditableTextWatcher(this));

        this.bindingProvider.getInputField().setOnFocusChangeListener(
                new FocusChangeListener(this));
    }
}

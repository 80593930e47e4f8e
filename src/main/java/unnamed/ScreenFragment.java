/*
 * Base fragment that wires a screen's view model to its bound views. It forwards back presses to
 * the view model through a callback slot on the back-press provider. When the view is created it
 * attaches click listeners to both action buttons. It then launches four coroutines in the view
 * lifecycle scope to collect the view model's content, event, effect and query flows. Last, it
 * attaches text and focus listeners to the input field.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class ScreenFragment<VM extends ScreenViewModel> extends BaseViewFragment<ScreenViewModel> {

    public static final int DEFAULT_VALUE = 0;

    public final BindingProvider bindingProvider;

    public final BackPressedProvider onBackPressedProvider;

    /**
     * The binding provider goes to the base class and is also kept here for wiring views in
     * onViewCreated.
     */
    public ScreenFragment(
            BindingProvider bindingProvider, BackPressedProvider onBackPressedProvider) {
        super(bindingProvider);
        Intrinsics.checkNotNullParameter(bindingProvider, "bindingProvider");
        Intrinsics.checkNotNullParameter(onBackPressedProvider, "onBackPressedProvider");
        this.bindingProvider = bindingProvider;
        this.onBackPressedProvider = onBackPressedProvider;
    }

    /**
     * Reads viewModel when invoked, not when created, so it sees whatever view model is set at the
     * moment of the back press.
     */
    final class RobotAssetSelectionStateCombineLambda extends Lambda
            implements Function0 {
        RobotAssetSelectionStateCombineLambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Throws a NullPointerException if a back press arrives while no view model is
            // attached.
            Intrinsics.checkNotNull(viewModel);
            ((ScreenViewModel) viewModel).onBackPressed();
            return Unit.INSTANCE;
        }
    }

    /**
     * Routes back presses to the view model.
     */
    @Override
    public final void registerBackCallback() {
        // The provider holds one callback, so each call replaces the previous one.
        onBackPressedProvider.callback = new RobotAssetSelectionStateCombineLambda();
    }

    /**
     * Clears the back press callback set in [registerBackCallback].
     */
    @Override
    public final void unregisterBackCallback() {
        onBackPressedProvider.callback = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Base setup runs first, and only then are listeners and collectors attached.
        super.onViewCreated(view, bundle);

        // The two action buttons use different listener classes, built with indices 0 and 1.
        this.bindingProvider.getPrimaryAction().setOnClickListener(
                new ViewClickHandler(this, 0));

        this.bindingProvider.getSecondaryAction().setOnClickListener(
                new IndexedClickListener(this, 1));

        // The view model must already be set here, or a NullPointerException is thrown before any
        // collector starts.
        Intrinsics.checkNotNull(this.viewModel);
        ScreenViewModel viewModel = ((ScreenViewModel) this.viewModel);

        {
            // Each block below follows the same pattern with a different flow. It launches a
            // collector in the view lifecycle scope, so the coroutine is cancelled when the view
            // is destroyed rather than the fragment.
            Lifecycle.State contentUpdate2 = Lifecycle.State.STARTED;
            LifecycleOwner contentUpdate3 =
                    getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(contentUpdate3, "viewLifecycleOwner");
            // With an empty context the scope's own dispatcher is used, and DEFAULT start
            // schedules the collector right away.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(contentUpdate3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DuoAuthFlowCollector(contentUpdate3, contentUpdate2,
                            viewModel.contentFlow, this));
        }

        {
            Lifecycle.State contentUpdate2 = Lifecycle.State.STARTED;
            LifecycleOwner contentUpdate3 =
                    getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(contentUpdate3, "viewLifecycleOwner");
            // Same wiring as above, but this collector receives the view model's event flow.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(contentUpdate3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DuoAuthEventCollector(contentUpdate3,
                            contentUpdate2, viewModel.eventFlow, this));
        }

        {
            Lifecycle.State contentUpdate2 = Lifecycle.State.STARTED;
            LifecycleOwner contentUpdate3 =
                    getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(contentUpdate3, "viewLifecycleOwner");
            // Same wiring, but this collector receives the effect flow.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(contentUpdate3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new CollectResultEffect(contentUpdate3, contentUpdate2,
                            viewModel.effectFlow, this));
        }

        {
            Lifecycle.State contentUpdate2 = Lifecycle.State.STARTED;
            LifecycleOwner contentUpdate3 =
                    getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(contentUpdate3, "viewLifecycleOwner");
            // Same wiring, but this collector receives the query flow.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(contentUpdate3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DuoAuthLaunchCollector(contentUpdate3,
                            contentUpdate2, viewModel.queryFlow, this));
        }

        // The input field gets a text watcher and a focus listener, both bound to this fragment.
        this.bindingProvider.getInputField().addTextChangedListener(
                new EditableTextWatcher(this));

        this.bindingProvider.getInputField().setOnFocusChangeListener(
                new FocusChangeListener(this));
    }
}

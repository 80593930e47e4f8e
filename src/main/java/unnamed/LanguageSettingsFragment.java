/*
 * The base fragment for the change-language screen. The constructor stores the binding, the
 * language factory, the resources provider and the callback, and sets a toolbar colour resource.
 * After super.onViewCreated, onViewCreated wraps the view model's selected-language state in a
 * SafeAssetFlow and launches LoopUntil with the STARTED state in the view lifecycle's scope. It
 * then wires the confirm button to a save click listener that receives this fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.alvatra.bot.R;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class LanguageSettingsFragment extends BaseViewFragment<ChangeLanguageViewModel> {
    public final ChangeLanguageView binding;
    public final LanguageCallback callback;
    public final ResourceProvider resourcesProvider;
    public Integer toolbarColor;
    public final LanguageFactory languageFactory;

    public LanguageSettingsFragment(ChangeLanguageView binding, LanguageFactory languageFactory,
                                    ResourceProvider resourcesProvider, LanguageCallback callback) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(languageFactory, "languageFactory");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.binding = binding;
        this.languageFactory = languageFactory;
        this.resourcesProvider = resourcesProvider;
        this.callback = callback;
        // Holds a colour resource id, not a resolved colour. getToolbarColor returns it unchanged.
        // The field is not final, so a subclass may replace it.
        this.toolbarColor = Integer.valueOf(R.color.toolbarBackground);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view model must be non-null once super.onViewCreated returns. checkNotNull throws if
        // it is not, and the cast needs a ChangeLanguageViewModel.
        super.onViewCreated(view, bundle);
        // This cast needs the runtime object to be a BindingFragment, or it throws
        // ClassCastException.
        BindingFragment fragment = (BindingFragment) this;
        StateInViewModel viewModel = fragment.viewModel;
        Intrinsics.checkNotNull(viewModel);
        ChangeLanguageViewModel stateViewModel = (ChangeLanguageViewModel) viewModel;
        SafeAssetFlow safeAssetFlow = new SafeAssetFlow(stateViewModel.selectedLanguageState);

        androidx.lifecycle.Lifecycle.State startedState = androidx.lifecycle.Lifecycle.State.STARTED;
        // The view lifecycle owner, not the fragment's own lifecycle, scopes the coroutine, so the
        // coroutine is cancelled when the view's lifecycle is destroyed. It also runs again for
        // each new view created.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoopUntil(viewLifecycleOwner, startedState, safeAssetFlow, fragment));

        // getBinding3 is read on each call to onViewCreated, so the listener is attached to the
        // current view's button.
        fragment.getBinding3().confirmButton().setOnClickListener(new LanguageSaveClickListener(fragment));
    }

    @Override
    public final Integer getToolbarColor() {
        return toolbarColor;
    }
}

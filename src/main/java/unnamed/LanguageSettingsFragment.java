package unnamed;

import android.os.Bundle;
import android.view.View;

import com.alvatra.bot.R;

/**
 * onViewCreated casts this to ChangeLanguageFragment, so any other subclass fails there with
 * ClassCastException.
 */
public abstract class LanguageSettingsFragment extends BaseFragment<ChangeLanguageViewModel> {
    public final LanguageBinding binding;
    public final LanguageCallback callback;
    public final ResourcesProvider resourcesProvider;
    public Integer toolbarColor;
    public final LanguageFactory languageFactory;

    public LanguageSettingsFragment(LanguageBinding binding, LanguageFactory languageFactory,
                                    ResourcesProvider resourcesProvider, LanguageCallback callback) {
        super(binding);
        Checks.checkParameter(binding, "binding");
        Checks.checkParameter(languageFactory, "languageFactory");
        Checks.checkParameter(resourcesProvider, "resourcesProvider");
        Checks.checkParameter(callback, "callback");
        this.binding = binding;
        this.languageFactory = languageFactory;
        this.resourcesProvider = resourcesProvider;
        this.callback = callback;
        // Default toolbar color resource. The field is mutable, and getToolbarColor returns
        // whatever it currently holds.
        this.toolbarColor = Integer.valueOf(R.color.toolbarBackground);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        ChangeLanguageFragment fragment = (ChangeLanguageFragment) this;
        StateInViewModel viewModel = fragment.viewModel;
        // viewModel must already be set at this point; checkNotNull fails otherwise.
        Checks.checkNotNull(viewModel);
        ChangeLanguageViewModel stateViewModel = (ChangeLanguageViewModel) viewModel;
        SafeAssetFlow safeAssetFlow = new SafeAssetFlow(stateViewModel.selectedLanguageState);

        androidx.lifecycle.Lifecycle.State startedState = androidx.lifecycle.Lifecycle.State.STARTED;
        LifecycleOwnerHolder viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Checks.checkExpression(viewLifecycleOwner, "viewLifecycleOwner");
        // Work runs in the view lifecycle owner's scope and is given the STARTED state, so it
        // follows the view's lifecycle rather than the fragment's.
        BaseViewBinder.launch(LifecycleScopes.getScope(viewLifecycleOwner), null, 0,
                new LoopUntil(viewLifecycleOwner, startedState, safeAssetFlow, null, fragment), 3);

        fragment.binding3.getRoot().setOnClickListener(new ClickHandler3(fragment, 0));
    }

    @Override
    public final Integer getToolbarColor() {
        return toolbarColor;
    }
}

/*
 * Builds one of four objects on demand, chosen by caseIndex, from a stored input and a second
 * Provider2. Cases 0 to 2 call provider.get() and pass the result into the new object. Every other
 * index falls to the default, which passes the provider itself unresolved and reads the view
 * lifecycle owner from the input's fragment. Each call to get() builds a new instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.Objects;

public final class SwitchingProvider2 implements Provider2 {
    public final int caseIndex;
    public final Object input;
    public final Provider2 provider;

    public SwitchingProvider2(Object input, Provider2 provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = input;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                GifEncoderFactory input = (GifEncoderFactory) this.input;
                EmailValidator emailValidator = (EmailValidator) provider.get();
                // Each case casts input to the type its branch expects, so a mismatched input
                // throws ClassCastException, and a null input throws NullPointerException here.
                Objects.requireNonNull(input);
                Intrinsics.f(emailValidator, "emailValidator");
                return new EmailValidationUseCase(emailValidator);
            case 1:
                LifecycleStates input2 = (LifecycleStates) this.input;
                Map delegates = (Map) provider.get();
                Objects.requireNonNull(input2);
                Intrinsics.f(delegates, "delegates");
                return new PushMessageDispatcher(delegates);
            case 2:
                Intrinsics input3 = (Intrinsics) this.input;
                Map statesMap = (Map) provider.get();
                Objects.requireNonNull(input3);
                Intrinsics.f(statesMap, "statesMap");
                return new ProviderRegistry(statesMap);
            default:
                CachedSettingsIo input4 = (CachedSettingsIo) this.input;
                Provider2 viewModelProvider = this.provider;
                Objects.requireNonNull(input4);
                Intrinsics.f(viewModelProvider, "viewModelProvider");
                // Fragment.getViewLifecycleOwner throws IllegalStateException when the fragment
                // has no view, so this branch needs the fragment's view to exist.
                LifecycleOwner viewLifecycleOwner = ((Fragment) input4.fragment).getViewLifecycleOwner();
                Intrinsics.e(viewLifecycleOwner, "fragment.viewLifecycleOwner");
                return new ItemHolderFactory(viewLifecycleOwner, viewModelProvider, 0);
        }
    }
}

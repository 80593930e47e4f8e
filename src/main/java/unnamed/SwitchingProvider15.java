package unnamed;

import android.content.Context;

import com.github.terrakok.cicerone.Router;

import java.util.Map;

import javax.inject.Provider;

/**
 * One provider class serving several bindings of the main activity's subcomponent, chosen by kind;
 * each get() builds a new object from the current values of its providers.
 */
public final class SwitchingProvider15 implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final Provider sixth;

    public SwitchingProvider15(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public SwitchingProvider15(Provider first, Provider second, Provider third, int kind) {
        this(first, second, third, null, null, null, kind);
    }

    public SwitchingProvider15(Provider first, int kind) {
        this(first, null, null, null, null, null, kind);
    }

    /**
     * Kind 4 reads no provider.
     */
    public SwitchingProvider15(int kind) {
        this(null, null, null, null, null, null, kind);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The navigator takes the screens provider itself and reads it when it navigates.
                return new AnimatedAppNavigator((BaseActivity) this.first.get(), (Provider<ScreensProvider>) this.second, (FlowStateHolder) this.third.get());
            case 1:
                return new FirstScreenStarterImpl((ScreensProvider) this.first.get(), (Router) this.second.get(), (ScreenNavigator2) this.third.get());
            case 2:
                return new NetworkManager((ServiceCallbacks) this.first.get(), (FragmentDialogFactory) this.second.get(), (AnimatedAppNavigator) this.third.get(), (ScreensProvider) this.fourth.get(), (ConnectionStatusProvider) this.fifth.get(), (AppDataRepository) this.sixth.get());
            case 3:
                return new ViewModelFactory((Map) this.first.get());
            case 4:
                return new ActivityOnBackPressedProvider();
            // Kind 5, and any kind not listed above.
            default:
                return new BotNotifier((Context) this.first.get());
        }
    }
}

package unnamed;

import com.tictactec.ta.lib.Core;

import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

/**
 * The cases R8 merged into SwitchingProvider9 from Dagger components other than the app's (the chat SDK's
 * graph among them); nothing builds these.
 */
public final class SwitchingProvider9Other implements Provider {
  public final int providerId;

  public final Object dependencyProvider;

  public SwitchingProvider9Other(Object dependencyProvider, int providerId) {
    this.providerId = providerId;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Every call creates a new instance; nothing is cached, so repeated get calls give distinct
   * objects.
   */
  @Override
  public final Object get() {
    // For ids 0 to 13, dependencyProvider must be a Provider2 whose result matches the type cast
    // in that case.
    switch (providerId) {
      case 12:
        {
          // Ids 12 and 13 both read a StateStore but build different objects from it.
          final StateStore stateStore = (StateStore) ((Provider) dependencyProvider).get();
          return new StateStoreInteractor(stateStore);
        }

      case 13:
        {
          final StateStore stateStore = (StateStore) ((Provider) dependencyProvider).get();
          return new AgentViewModel(stateStore);
        }

      default:
          throw new AssertionError(providerId);
    }
  }
}

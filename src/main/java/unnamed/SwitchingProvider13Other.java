package unnamed;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import com.common.feature.analytics.api.Reporter;

/**
 * The cases R8 merged into SwitchingProvider13 from Dagger components other than the app's (the chat SDK's
 * graph among them); nothing builds these.
 */
public final class SwitchingProvider13Other implements Provider {

	@Override
	public final Object get() {

		// switchId chooses the type to build. Every call creates a new instance and queries both
		// providers again. Any id outside 0 to 5 falls through to AgentMediaViewModel. A provider
		// that returns another type causes a ClassCastException.
		switch (switchId) {
			case 0: {
				ScreenNavigator p1 = (ScreenNavigator) firstProvider.get();
				EndpointApi p2 = (EndpointApi) secondProvider.get();
				return new ScreenNavigator4(p1, p2);
			}

			case 1: {
				Router p1 = (Router) firstProvider.get();
				EndpointApi p2 = (EndpointApi) secondProvider.get();
				return new ScreenPresenter(p1, p2);
			}

			case 2: {
				ViewModelFactory p1 = (ViewModelFactory) firstProvider.get();
				BotBetRepository p2 = (BotBetRepository) secondProvider.get();
				return new BotBetViewModel(p1, p2);
			}

			case 4: {
				DuoAuthCodeFlows p1 = (DuoAuthCodeFlows) firstProvider.get();
				CodeAccessor p2 = (CodeAccessor) secondProvider.get();
				return new CodeRequestCoroutine(p1, p2);
			}

			case 5: {
				Storage p1 = (Storage) firstProvider.get();
				SchedulerProvider p2 = (SchedulerProvider) secondProvider.get();
				return new ChatStateStore(p1, p2);
			}

			default: {
				AgentStateStore p1 = (AgentStateStore) firstProvider.get();
				LiveDataSource p2 = (LiveDataSource) secondProvider.get();
				return new AgentMediaViewModel(p1, p2);
			}

		}

	}


	public final Provider firstProvider;
	public final Provider secondProvider;
	/**
	 * Set at construction; it fixes which type get returns for the life of this provider.
	 */
	public final int switchId;

	public SwitchingProvider13Other(Provider firstProvider, Provider secondProvider, int switchId) {

		this.switchId = switchId;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;

	}
}

package unnamed;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import com.common.feature.analytics.api.Reporter;

public final class SwitchingProvider13 implements Provider {

	@Override
	public final Object get() {

		// switchId chooses the type to build. Every call creates a new instance and queries both
		// providers again. Any other id throws. A provider that returns another type causes a
		// ClassCastException.
		switch (switchId) {

			case 3: {
				Reporter p1 = (Reporter) firstProvider.get();
				NextBetStateManager p2 = (NextBetStateManager) secondProvider.get();
				return new BetAccountHandler(p1, p2);
			}

			default:
				throw new AssertionError(switchId);
		}

	}


	public final Provider firstProvider;
	public final Provider secondProvider;
	/**
	 * Set at construction; it fixes which type get returns for the life of this provider.
	 */
	public final int switchId;

	public SwitchingProvider13(Provider firstProvider, Provider secondProvider, int switchId) {

		this.switchId = switchId;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;

	}
}

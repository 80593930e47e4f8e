/*
 * One Provider class that builds one of twelve object kinds, chosen by providerId, or a TA-Lib
 * Core for any other id. For ids 0 to 11 it takes one dependency from dependencyProvider, used as
 * a Provider, and passes it to a constructor. Each get call creates a new object and nothing is
 * cached here.
 */
package unnamed;

import com.tictactec.ta.lib.Core;

import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

public final class SwitchingProvider9 implements Provider {
  public final int providerId;

  public final Object dependencyProvider;

  /**
   * dependencyProvider must be a Provider of the matching type for ids 0 to 11, and an
   * InstanceHolder for any other id. A mismatch fails with ClassCastException only when get is
   * called.
   */
  public SwitchingProvider9(Object dependencyProvider, int providerId) {
    this.providerId = providerId;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    // Each case calls get on the dependency provider again, so whether dependencies are shared
    // between results depends on that provider.
    switch (providerId) {
      case 0:
        {
          final BaseRegistrationCallback baseRegistrationCallback =
              (BaseRegistrationCallback) ((Provider) dependencyProvider).get();
          return new RegistrationCallbackWrapper(baseRegistrationCallback);
        }

      case 1:
        {
          final RegistrationParams registrationParams =
              (RegistrationParams) ((Provider) dependencyProvider).get();
          return new DuoAuthCodeFlows(registrationParams);
        }

      case 2:
        {
          // Ids 2, 3 and 7 all take a ViewModelFactory and differ only in which fragment they
          // build.
          final ViewModelFactory viewModelFactory =
              (ViewModelFactory) ((Provider) dependencyProvider).get();
          return new ViewModelFactoryFragment(viewModelFactory);
        }

      case 3:
        {
          final ViewModelFactory viewModelFactory =
              (ViewModelFactory) ((Provider) dependencyProvider).get();
          return new RatingFragment(viewModelFactory);
        }

      case 4:
        {
          final AppDataRepository appDataRepository =
              (AppDataRepository) ((Provider) dependencyProvider).get();
          return new AppDataInteractor(appDataRepository);
        }

      case 5:
        {
          // Ids 5 and 8 both take a Context, for two different holder types.
          final Context context = (Context) ((Provider) dependencyProvider).get();
          return new AppNameSessionValue(context);
        }

      case 6:
        {
          final UrlsProvider urlsProvider = (UrlsProvider) ((Provider) dependencyProvider).get();
          return new PlatformSessionValue(urlsProvider);
        }

      case 7:
        {
          final ViewModelFactory viewModelFactory =
              (ViewModelFactory) ((Provider) dependencyProvider).get();
          return new MotivationFragment(viewModelFactory);
        }

      case 8:
        {
          final Context context = (Context) ((Provider) dependencyProvider).get();
          return new AppContextHolder(context);
        }

      case 9:
        {
          final StrategiesProvider strategiesProvider =
              (StrategiesProvider) ((Provider) dependencyProvider).get();
          return new StrategiesInteractor(strategiesProvider);
        }

      case 10:
        {
          final RobotPreferencesManager preferencesManager =
              (RobotPreferencesManager) ((Provider) dependencyProvider).get();
          return new RobotPreferencesInteractor(preferencesManager);
        }

      case 11:
        {
          final SchedulerProvider schedulerProvider =
              (SchedulerProvider) ((Provider) dependencyProvider).get();
          return new TypingRepository(schedulerProvider);
        }

      // Any id outside 0 to 11 lands here; dependencyProvider is only null-checked as an
      // InstanceHolder and is not used to build the TA-Lib Core.
      default:
        {
          Objects.requireNonNull((InstanceHolder) dependencyProvider);
          return new Core();
        }
    }
  }
}

package unnamed;

import com.common.feature.analytics.api.Reporter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app graph's backend module: the platform API, the backend API over it and the caching API the
 * features use.
 */
public class ActivityScope {

    public final ApiForPlatform provideApiForPlatform(WebSocketRequestExecutor2 apiContext, RobotPreferencesManager preferences, AppDataRepository appDataRepository, ConfigFetcher configFetcher, ConnectionContext connectionContext, Reporter reporter) {
        Intrinsics.checkNotNullParameter(apiContext, "apiContext");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(configFetcher, "configFetcher");
        Intrinsics.checkNotNullParameter(connectionContext, "connectionContext");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        return new ApiForPlatformImpl(apiContext, appDataRepository, configFetcher, connectionContext, reporter);
    }

    public final BackendApi provideBackendApi(ApiForPlatform apiForPlatform) {
        Intrinsics.checkNotNullParameter(apiForPlatform, "apiForPlatform");
        return new ConverterApi(apiForPlatform);
    }

    public final CommonApiCache provideCommonApiCache(BackendApi backendApi, RobotPreferencesManager preferences, AppDataRepository appDataRepository) {
        Intrinsics.checkNotNullParameter(backendApi, "backendApi");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        return new CommonApiCache(backendApi, preferences, appDataRepository);
    }
}

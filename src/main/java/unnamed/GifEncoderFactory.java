/*
 * Combines several factory roles behind one kind code. createAnalytics builds an AnalyticsSession
 * whose label depends on kind. createRegisterUseCase builds a RegisterUseCase from thirteen use
 * cases. writeGif and getEncodeStrategy implement FlowFactory by copying a GIF resource's raw
 * decoder bytes to a file. getValue implements Supplier2 by creating a single-thread executor.
 * kind is the only shared state, and only createAnalytics's result differs by it.
 */
package unnamed;

import android.util.Log;

import com.common.feature.analytics.api.Reporter;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GifEncoderFactory implements FlowFactory, Supplier2 {
    /**
     * Any value other than 3 takes the default branch in both switch methods.
     */
    public final int kind;

    public GifEncoderFactory(int kind) {
        this.kind = kind;
    }

    public final AnalyticsSession createAnalytics(AppDataRepository appRepository, Reporter reporter, SubIdProvider analyticsRepository, RegisterAndLoginParamsUseCase logicRepository, MarketingEventsManager conversionRepository) {
        // Example: kind 3 gives a session labelled "Account activation", while kind 0 or 7 gives
        // "Registration". The label is the fourth constructor argument, between the SubIdProvider
        // and the params.
        switch (this.kind) {
            case 3:
                Intrinsics.f(appRepository, "appData");
                Intrinsics.f(reporter, "reporter");
                Intrinsics.f(analyticsRepository, "subIdProvider");
                Intrinsics.f(logicRepository, "params");
                Intrinsics.f(conversionRepository, "marketingEventsManager");
                return new AnalyticsSession(appRepository, reporter, analyticsRepository, "Account activation", logicRepository, conversionRepository);

            default:
                Intrinsics.f(appRepository, "appData");
                Intrinsics.f(reporter, "reporter");
                Intrinsics.f(analyticsRepository, "subIdProvider");
                Intrinsics.f(logicRepository, "params");
                Intrinsics.f(conversionRepository, "marketingEventsManager");
                return new AnalyticsSession(appRepository, reporter, analyticsRepository, "Registration", logicRepository, conversionRepository);

        }
    }

    /**
     * Both branches pass the same thirteen arguments in the same order, so the built
     * RegisterUseCase does not vary with kind.
     */
    public final RegisterUseCase createRegisterUseCase(RegisterRequestUseCase registerRequestUseCase, ClearDataUseCase clearDataUseCase, SaveDataUseCase saveDataUseCase, AuthenticateUseCase authenticateUseCase, Binding getPlatformUserUseCase, AddUserUseCase addUserUseCase, RegisterAndLoginPresenter getOurUserUseCase, SetConversionUseCase setConversionUseCase, AnalyticsSession analyticsUseCase, SuccessRegisterUseCase2 successRegisterUseCase, SkipTutorialUseCase skipTutorialUseCase, RegisterAndLoginParamsUseCase registerAndLoginParamsUseCase, InitCrispChatUseCase initCrispChatUseCase) {
        switch (this.kind) {
            case 3:
                Intrinsics.f(registerRequestUseCase, "registerRequestUseCase");
                Intrinsics.f(clearDataUseCase, "clearDataUseCase");
                Intrinsics.f(saveDataUseCase, "saveDataUseCase");
                Intrinsics.f(authenticateUseCase, "authenticateUseCase");
                Intrinsics.f(getPlatformUserUseCase, "getPlatformUserUseCase");
                Intrinsics.f(addUserUseCase, "addUserUseCase");
                Intrinsics.f(getOurUserUseCase, "getOurUserUseCase");
                Intrinsics.f(setConversionUseCase, "setConversionUseCase");
                Intrinsics.f(analyticsUseCase, "analyticsUseCase");
                Intrinsics.f(successRegisterUseCase, "successRegisterUseCase");
                Intrinsics.f(skipTutorialUseCase, "skipTutorialUseCase");
                Intrinsics.f(registerAndLoginParamsUseCase, "registerAndLoginParamsUseCase");
                Intrinsics.f(initCrispChatUseCase, "initCrispChatUseCase");
                return new RegisterUseCase(registerRequestUseCase, clearDataUseCase, saveDataUseCase, authenticateUseCase, getPlatformUserUseCase, addUserUseCase, getOurUserUseCase, setConversionUseCase, analyticsUseCase, successRegisterUseCase, skipTutorialUseCase, registerAndLoginParamsUseCase, initCrispChatUseCase);

            default:
                Intrinsics.f(registerRequestUseCase, "registerRequestUseCase");
                Intrinsics.f(clearDataUseCase, "clearDataUseCase");
                Intrinsics.f(saveDataUseCase, "saveDataUseCase");
                Intrinsics.f(authenticateUseCase, "authenticateUseCase");
                Intrinsics.f(getPlatformUserUseCase, "getPlatformUserUseCase");
                Intrinsics.f(addUserUseCase, "addUserUseCase");
                Intrinsics.f(getOurUserUseCase, "getOurUserUseCase");
                Intrinsics.f(setConversionUseCase, "setConversionUseCase");
                Intrinsics.f(analyticsUseCase, "analyticsUseCase");
                Intrinsics.f(successRegisterUseCase, "successRegisterUseCase");
                Intrinsics.f(skipTutorialUseCase, "skipTutorialUseCase");
                Intrinsics.f(registerAndLoginParamsUseCase, "registerAndLoginParamsUseCase");
                Intrinsics.f(initCrispChatUseCase, "initCrispChatUseCase");
                return new RegisterUseCase(registerRequestUseCase, clearDataUseCase, saveDataUseCase, authenticateUseCase, getPlatformUserUseCase, addUserUseCase, getOurUserUseCase, setConversionUseCase, analyticsUseCase, successRegisterUseCase, skipTutorialUseCase, registerAndLoginParamsUseCase, initCrispChatUseCase);

        }
    }

    @Override // unnamed.FlowFactory
    public final boolean writeGif(Object resource, File file, Options options) {
        // The resource must wrap a GifFrameResource; any other payload fails this cast with
        // ClassCastException, which the catch below does not handle.
        GifFrameResource gif = (GifFrameResource) ((Resource) resource).get();
        try {
            // asReadOnlyBuffer shares the decoder's bytes but has its own position and limit, so
            // the write leaves the decoder buffer's position unchanged.
            BufferFiles.writeToFile(gif.state.frameLoader.decoder.getData().asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // An IOException is reported by returning false rather than by rethrowing it.
            Log.isLoggable("GifEncoder", 5);
            return false;
        }
    }

    @Override // unnamed.FlowFactory
    public final ImageSource getEncodeStrategy(Options options) {
        // Returns SOURCE for every options value, which matches writeGif copying the source bytes
        // instead of encoding frames.
        return ImageSource.SOURCE;
    }

    @Override // unnamed.Supplier2
    public final Object getValue() {
        // Each call creates a new executor whose threads come from
        // AssetPackThreadFactory.instance. ExecutorSupport.prepare receives it before it is
        // returned, and the caller owns shutting it down.
        ExecutorService executorService = Executors.newSingleThreadExecutor(AssetPackThreadFactory.instance);
        ExecutorSupport.prepare(executorService);
        return executorService;
    }
}

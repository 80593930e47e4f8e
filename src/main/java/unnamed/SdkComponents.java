/*
 * Holds the SDK's context, schedulers, storage, config API and upload repository, each checked
 * non-null in the constructor, plus a completion callback assigned separately.
 */
package unnamed;

public final class SdkComponents
{

    public final SdkContext sdkContext;
    public final SchedulerProvider schedulers;
    public final SdkStorage storage;
    public final ConfigApi sdkApi;
    public final ViewModelContract uploadRepository;
    /**
     * The constructor does not set this, so it stays null until assigned and must be checked
     * before it is invoked.
     */
    public Function0<Unit> onFinished;

    public SdkComponents(SdkContext sdkContext, SchedulerProvider schedulers, SdkStorage storage, ConfigApi sdkApi, ViewModelContract uploadRepository)
    {
        Intrinsics.checkNotNullParameter(sdkContext, "sdkContext");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(sdkApi, "sdkApi");
        Intrinsics.checkNotNullParameter(uploadRepository, "uploadRepository");
        this.sdkContext = sdkContext;
        this.schedulers = schedulers;
        this.storage = storage;
        this.sdkApi = sdkApi;
        this.uploadRepository = uploadRepository;
    }
}

/*
 * Deferred subscription task: the owner and three ids are captured at construction, and nothing
 * happens until run. run builds a subscription update from them and wraps it, with a shared result
 * mapper and the owner's schedulers, in an ObservableRequest. It then attaches an observer to that
 * request's LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class SubscribeRunnable implements Runnable {
    public final PushMessageParser owner;
    public final String siteId;
    public final String clientId;
    public final String pushId;

    public SubscribeRunnable(PushMessageParser owner, String siteIdArg, String clientIdArg, String pushIdArg) {
        this.owner = owner;
        this.siteId = siteIdArg;
        this.clientId = clientIdArg;
        this.pushId = pushIdArg;
    }

    @Override
    public final void run() {
        PushMessageParser owner = this.owner;
        String siteId = this.siteId;
        String clientId = this.clientId;
        String pushId = this.pushId;
        // The four captured values and then the owner's schedulers are checked before any object
        // is built.
        NullChecks.checkParameterNotNull(owner, "this$0");
        NullChecks.checkParameterNotNull(siteId, "$siteId");
        NullChecks.checkParameterNotNull(clientId, "$clientId");
        NullChecks.checkParameterNotNull(pushId, "$pushId");
        SchedulerProvider schedulers = owner.schedulers;
        NullChecks.checkParameterNotNull(schedulers, "schedulers");
        SubscriptionUpdate updateSubscriptionFlow = new SubscriptionUpdate(owner, siteId, clientId, pushId);

        SubscriptionResultMapper listenCallback = SubscriptionResultMapper.INSTANCE;
        ParamFunction listenCallbackParam = listenCallback;

        // The mapper is one shared instance, while the update and the request are new on each run.
        ObservableRequest flowHolder = new ObservableRequest(updateSubscriptionFlow, listenCallbackParam, schedulers);
        LiveData liveData = flowHolder.liveData;
        // The observer is built around the same LiveData it is attached to.
        OneShotObserver cancelHandler = new OneShotObserver(liveData);
        // run returns nothing, so the subscription result can only be reached through this
        // observer.
        liveData.g(cancelHandler);
    }
}

package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

/**
 * Background work handed over by a chat presenter. Kind 2: load what the notification needs,
 * create its channel, then post it.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Function0 action;

    public DeferredTask(Object owner, Function0 action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                NotificationPresenter presenter = (NotificationPresenter) owner;
                try {
                    presenter.loadResources();
                } catch (IOException e) {
                    ChatSdk.INSTANCE.error(e, "Loading the notification's resources failed");
                }
                presenter.prepareChannel();
                action.invoke();
        }
    }
}

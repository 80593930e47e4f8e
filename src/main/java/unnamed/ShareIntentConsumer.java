/*
 * A consumer that, when handed an Intent, asks the host's share controller to share.
 */
package unnamed;

import android.content.Intent;

public final class ShareIntentConsumer implements Consumer {
    public final ShareHost host;

    public ShareIntentConsumer(ShareHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        ShareHost host = this.host;
        Intent intent = (Intent) obj;
        host.shareController.share();
    }
}

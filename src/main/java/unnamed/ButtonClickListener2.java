/*
 * A dialog click listener that passes the stored target and payload to service.u on any click. The
 * dialog and which-button arguments are ignored, so every button it is attached to acts the same.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

public final class ButtonClickListener2 implements DialogInterface.OnClickListener {
    public final com.onesignal.c0 service;
    public final ClickTarget target;
    public final List payload;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.service.u(target, payload);
    }

    public ButtonClickListener2(com.onesignal.c0 service, ClickTarget target, List payload) {
        this.service = service;
        this.target = target;
        this.payload = payload;
    }
}

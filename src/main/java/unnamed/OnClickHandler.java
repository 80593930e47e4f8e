package unnamed;

import android.view.View;

/**
 * A click listener of a screen; kind tells which (1: the download button of the VPN instructions,
 * which hands the click to the screen's callback).
 */
public final class OnClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public OnClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ((VpnInstructionFragment) owner).callback.onDownloadVpnClick();
        }
    }
}

package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the image capture (camera or gallery) of the verification screen: the image, or null
 * when none was taken, goes to the page's file request. kind 0 is the only kind.
 */
public final class SaveImageCallback implements ActivityResultCallback<Uri> {
    public final AccountVerificationFragment<?> fragment;
    public final int kind;

    public SaveImageCallback(AccountVerificationFragment<?> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        this.fragment.onSaveImage(uri);
    }
}

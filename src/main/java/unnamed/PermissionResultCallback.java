package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

/**
 * Result of the camera permission request of the verification screen: granted goes on to the
 * image capture; refused answers the page's file request with no file.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final ActivityResultLauncher<Unit> launchCaptureImage;
    public final AccountVerificationFragment<?> fragment;

    public PermissionResultCallback(ActivityResultLauncher<Unit> launchCaptureImage, AccountVerificationFragment<?> fragment) {
        this.launchCaptureImage = launchCaptureImage;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            this.launchCaptureImage.launch(Unit.INSTANCE);
        } else {
            this.fragment.clearFileChooserCallback();
        }
    }
}

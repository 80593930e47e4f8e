/*
 * Listener for a setting's new string value. It launches a background update that stores the value
 * under the entry's key. When the value is "filetransfer_disabled", it also turns the view model's
 * file transfer flag off.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileTransferSettingListener extends Lambda implements Function1 {
    public final TypeSettingsViewModel viewModel;
    public final SettingEntry config;

    @Override
    public final Object invoke(Object value) {
        String it = (String)value;
        Intrinsics.checkNotNullParameter(it, "it");
        TypeSettingsViewModel viewModel = this.viewModel;
        String key = this.config.key;
        ViewModelJobs.launch(viewModel, 0L, new SettingUpdateTask(key, it), 1, null);
        // Only this exact value changes the flag, and only to false; any other value leaves it as
        // it was.
        if (Intrinsics.areEqual(it, "filetransfer_disabled")) {
            this.viewModel.fileTransferEnabled.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }

    public FileTransferSettingListener(TypeSettingsViewModel viewModel, SettingEntry config) {
        super(1);
        this.viewModel = viewModel;
        this.config = config;
    }
}

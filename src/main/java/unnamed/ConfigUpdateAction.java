/*
 * Applies a received Config to the SDK: four of its fields are written into SdkStorage through
 * property delegates, its loading flag goes to the upload repository, and the result tells whether
 * field e, the value stored through widgetIdDelegate, holds text.
 */
package unnamed;

import com.fensanix.sdk.model.pojo.config.Config;

public final class ConfigUpdateAction extends Lambda implements Function1 {
    public final SdkComponents host;

    public ConfigUpdateAction(SdkComponents sdkComponents) {
        super(1);
        this.host = sdkComponents;
    }

    @Override
    public final Object invoke(Object o) {
        Config it = (Config) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Each setValue call is passed the entry of SdkStorage.delegatedProperties that belongs to
        // that delegate, so an index and its delegate must stay paired.
        this.host.storage.serverUrlDelegate.setValue(SdkStorage.delegatedProperties[9], it.c);
        this.host.storage.chatIdDelegate.setValue(SdkStorage.delegatedProperties[4], it.d);
        this.host.storage.widgetIdDelegate.setValue(SdkStorage.delegatedProperties[5], it.e);
        this.host.storage.urlWidgetDelegate.setValue(SdkStorage.delegatedProperties[6], it.f);
        Boolean loading = it.g;
        // A null loading flag in the config counts as true.
        this.host.uploadRepository.setLoading(loading == null ? true : loading.booleanValue());
        // True only when field e is not blank.
        return !StringUtils2.isBlank(it.e);
    }
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The chat SDK's persistent settings, kept in one SharedPreferences file. Each value is a delegate
 * bound to its key; delegatedProperties holds the property each delegate stands for, at the index
 * callers use.
 */
public final class SdkStorage {
    public static final KProperty[] delegatedProperties = {
            property("clientId", "Ljava/lang/String;"),
            property("userToken", "Ljava/lang/String;"),
            property("pushToken", "Ljava/lang/String;"),
            property("serviceHost", "Ljava/lang/String;"),
            property("chatserverHost", "Ljava/lang/String;"),
            property("apiHost", "Ljava/lang/String;"),
            property("filesHost", "Ljava/lang/String;"),
            property("widgetId", "Ljava/lang/String;"),
            property("urlPath", "Ljava/lang/String;"),
            property("siteId", "Ljava/lang/String;"),
            property("clientName", "Ljava/lang/String;"),
            property("clientEmail", "Ljava/lang/String;"),
            property("clientPhone", "Ljava/lang/String;"),
            property("clientDescription", "Ljava/lang/String;"),
            property("historyId", "J"),
            property("lastMessageId", "J"),
            property("unreadCount", "I"),
            property("deviceRegistered", "Z"),
            property("pushEnabled", "Z"),
            property("contactFormSent", "Z")
    };

    public final SharedPreferences preferences;
    public final Preference clientIdDelegate;
    public final Preference userTokenDelegate;
    public final Preference pushTokenDelegate;
    public final Preference serviceHostDelegate;
    public final Preference chatserverHostDelegate;
    public final Preference apiHostDelegate;
    public final Preference filesHostDelegate;
    public final Preference widgetIdDelegate;
    public final Preference urlPathDelegate;
    public final Preference siteIdDelegate;
    public final Preference clientNameDelegate;
    public final Preference clientEmailDelegate;
    public final Preference clientPhoneDelegate;
    public final Preference clientDescriptionDelegate;
    public final Preference historyIdDelegate;
    public final Preference lastMessageIdDelegate;
    public final Preference unreadCountDelegate;
    public final Preference deviceRegisteredDelegate;
    public final Preference pushEnabledDelegate;
    public final Preference contactFormSentDelegate;

    public SdkStorage(SdkContext sdkContext) {
        Intrinsics.checkNotNullParameter(sdkContext, "sdkContext");
        this.preferences = sdkContext.appContext.getSharedPreferences("chat_sdk_storage", Context.MODE_PRIVATE);
        this.clientIdDelegate = new Preference(preferences, "clientId", "");
        this.userTokenDelegate = new Preference(preferences, "userToken", "");
        this.pushTokenDelegate = new Preference(preferences, "pushToken", "");
        this.serviceHostDelegate = new Preference(preferences, "serviceHost", "");
        this.chatserverHostDelegate = new Preference(preferences, "chatserverHost", "");
        this.apiHostDelegate = new Preference(preferences, "apiHost", "");
        this.filesHostDelegate = new Preference(preferences, "filesHost", "");
        this.widgetIdDelegate = new Preference(preferences, "widgetId", "");
        this.urlPathDelegate = new Preference(preferences, "urlPath", "");
        this.siteIdDelegate = new Preference(preferences, "siteId", "");
        this.clientNameDelegate = new Preference(preferences, "clientName", "");
        this.clientEmailDelegate = new Preference(preferences, "clientEmail", "");
        this.clientPhoneDelegate = new Preference(preferences, "clientPhone", "");
        this.clientDescriptionDelegate = new Preference(preferences, "clientDescription", "");
        this.historyIdDelegate = new Preference(preferences, "historyId", 0L);
        this.lastMessageIdDelegate = new Preference(preferences, "lastMessageId", 0L);
        this.unreadCountDelegate = new Preference(preferences, "unreadCount", 0);
        this.deviceRegisteredDelegate = new Preference(preferences, "deviceRegistered", false);
        this.pushEnabledDelegate = new Preference(preferences, "pushEnabled", true);
        this.contactFormSentDelegate = new Preference(preferences, "contactFormSent", false);
    }

    private static KProperty property(String name, String type) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(SdkStorage.class, name,
                "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "()" + type, 0));
    }

    public final String getClientId() {
        return (String) clientIdDelegate.getValue(this, delegatedProperties[0]);
    }

    public final String getUserToken() {
        return (String) userTokenDelegate.getValue(this, delegatedProperties[1]);
    }

    public final void saveCredentials(String clientId, String userToken) {
        clientIdDelegate.setValue(delegatedProperties[0], clientId);
        userTokenDelegate.setValue(delegatedProperties[1], userToken);
    }

    public final String getPushToken() {
        return (String) pushTokenDelegate.getValue(this, delegatedProperties[2]);
    }

    public final void setPushToken(String token) {
        pushTokenDelegate.setValue(delegatedProperties[2], token);
    }

    /**
     * The domain the sdk, push and telemetry hosts are built on; empty means the default one.
     */
    public final String getServiceHost() {
        return (String) serviceHostDelegate.getValue(this, delegatedProperties[3]);
    }

    public final void setServiceHost(String host) {
        serviceHostDelegate.setValue(delegatedProperties[3], host);
    }

    /**
     * The chat server host ("chatserver_host" of the widget config), which the socket and the
     * "node" routes use.
     */
    public final String getNodeHost() {
        return (String) chatserverHostDelegate.getValue(this, delegatedProperties[4]);
    }

    public final String getApiHost() {
        return (String) apiHostDelegate.getValue(this, delegatedProperties[5]);
    }

    public final String getFilesHost() {
        return (String) filesHostDelegate.getValue(this, delegatedProperties[6]);
    }

    /**
     * Keeps the widget's settings from the config endpoint: its site and the chat server's hosts.
     */
    public final void saveConfig(com.fensanix.sdk.model.pojo.config.Config config) {
        siteIdDelegate.setValue(delegatedProperties[9], config.getSiteId());
        chatserverHostDelegate.setValue(delegatedProperties[4], config.getChatserverHost());
        apiHostDelegate.setValue(delegatedProperties[5], config.getApiHost());
        filesHostDelegate.setValue(delegatedProperties[6], config.getFilesHost());
    }

    public final String getWidgetId() {
        return (String) widgetIdDelegate.getValue(this, delegatedProperties[7]);
    }

    public final void setWidgetId(String widgetId) {
        widgetIdDelegate.setValue(delegatedProperties[7], widgetId);
    }

    public final String getUrlPath() {
        return (String) urlPathDelegate.getValue(this, delegatedProperties[8]);
    }

    /**
     * The path the chat server gave this client ("atom/me.url.path").
     */
    public final void saveUrlPath(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        urlPathDelegate.setValue(delegatedProperties[8], path);
    }

    public final String getSiteId() {
        return (String) siteIdDelegate.getValue(this, delegatedProperties[9]);
    }

    public final String getClientName() {
        return (String) clientNameDelegate.getValue(this, delegatedProperties[10]);
    }

    public final String getClientEmail() {
        return (String) clientEmailDelegate.getValue(this, delegatedProperties[11]);
    }

    public final String getClientPhone() {
        return (String) clientPhoneDelegate.getValue(this, delegatedProperties[12]);
    }

    public final String getClientDescription() {
        return (String) clientDescriptionDelegate.getValue(this, delegatedProperties[13]);
    }

    /**
     * Saves what the host app knows about its user; the chat sends it to the agents.
     */
    public final void saveClientInfo(String name, String email, String phone, String description) {
        clientNameDelegate.setValue(delegatedProperties[10], name == null ? "" : name);
        clientEmailDelegate.setValue(delegatedProperties[11], email == null ? "" : email);
        clientPhoneDelegate.setValue(delegatedProperties[12], phone == null ? "" : phone);
        clientDescriptionDelegate.setValue(delegatedProperties[13], description == null ? "" : description);
    }

    public final boolean getContactFormSent() {
        return (Boolean) contactFormSentDelegate.getValue(this, delegatedProperties[19]);
    }

    /**
     * Drops everything tied to the current client (credentials, server path, history marks, the
     * sent contact form); the widget settings stay.
     */
    public final void clearClient() {
        preferences.edit()
                .remove("clientId").remove("userToken").remove("urlPath")
                .remove("historyId").remove("lastMessageId").remove("unreadCount")
                .remove("contactFormSent")
                .apply();
    }

    /**
     * One value of the storage under a fixed key. The type of the default picks how it is stored.
     */
    public static final class Preference {
        public final SharedPreferences preferences;
        public final String key;
        public final Object defaultValue;

        public Preference(SharedPreferences preferences, String key, Object defaultValue) {
            this.preferences = preferences;
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public final Object getValue(Object thisRef, KProperty<?> property) {
            Object def = this.defaultValue;
            if (def instanceof Long) {
                return preferences.getLong(key, (Long) def);
            } else if (def instanceof Integer) {
                return preferences.getInt(key, (Integer) def);
            } else if (def instanceof Boolean) {
                return preferences.getBoolean(key, (Boolean) def);
            }
            return preferences.getString(key, (String) def);
        }

        public final void setValue(KProperty<?> property, Object value) {
            SharedPreferences.Editor editor = preferences.edit();
            Object def = this.defaultValue;
            if (def instanceof Long) {
                editor.putLong(key, ((Number) value).longValue());
            } else if (def instanceof Integer) {
                editor.putInt(key, ((Number) value).intValue());
            } else if (def instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putString(key, (String) value);
            }
            editor.apply();
        }
    }
}

/*
 * Takes a snapshot of a channel configuration. The constructor copies each flag, the channel id
 * and the sound URI out of the holder's configuration object, and keeps the holder's
 * serializersModule as channel.
 */
package unnamed;

public final class ChannelSettings {
    public boolean enabled;
    public boolean soundEnabled;
    public boolean badgeEnabled;
    public boolean lockScreenVisible;
    public boolean previewEnabled;
    public boolean vibrationEnabled;

    public String channelId;
    public boolean bypassDnd;
    public boolean showBadge;
    public String soundUri;
    public boolean lightsEnabled;
    public boolean importantConversation;

    public AbstractCoder channel;

    /**
     * Values are read once, so later edits to the holder's configuration do not reach this object;
     * channel, though, refers to the same object the holder has.
     */
    public ChannelSettings(ChannelConfigHolder configuration) {
        this.enabled = configuration.configuration.enabled;
        this.soundEnabled = configuration.configuration.soundEnabled;
        this.badgeEnabled = configuration.configuration.badgeEnabled;
        this.lockScreenVisible = configuration.configuration.lockScreenVisible;
        this.previewEnabled = configuration.configuration.previewEnabled;
        this.vibrationEnabled = configuration.configuration.vibrationEnabled;
        this.channelId = configuration.configuration.channelId;
        this.bypassDnd = configuration.configuration.bypassDnd;
        this.showBadge = configuration.configuration.showBadge;
        this.soundUri = configuration.configuration.soundUri;
        this.lightsEnabled = configuration.configuration.lightsEnabled;
        this.importantConversation = configuration.configuration.importantConversation;
        this.channel = configuration.serializersModule;
    }
}

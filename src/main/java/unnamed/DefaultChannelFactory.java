/*
 * Singleton function that creates a byte buffer channel with false, passes it to
 * ChannelSetup.prepare and returns it.
 */
package unnamed;

public final class DefaultChannelFactory extends Lambda implements Function0 {
    public static final DefaultChannelFactory INSTANCE = new DefaultChannelFactory();

    public DefaultChannelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ByteBufferChannel channel = ByteChannels.create(false);
        ChannelSetup.prepare(channel);
        return channel;
    }
}

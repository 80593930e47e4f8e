/*
 * Gives extension-set access for MessageBase messages: it detects extendable messages, reads and
 * clears their extension set, and looks up registered extensions by containing message and field
 * number. Callers that write must go through getMutableExtensions, because the set returned by
 * getExtensions may be marked immutable.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class ExtensionSchema2 extends ExtensionSchema<MessageBase.ExtensionDescriptor> {

    @Override
    public final boolean hasExtension(MessageLite in) {
        return in instanceof MessageBase.ExtendableMessage;
    }

    @Override
    public final ExtensionSet<MessageBase.ExtensionDescriptor> getExtensions(Object o) {
        return ((MessageBase.ExtendableMessage) o).extensions;
    }

    @Override
    public final ExtensionSet<MessageBase.ExtensionDescriptor> getMutableExtensions(Object o) {
        MessageBase.ExtendableMessage c = (MessageBase.ExtendableMessage) o;
        // Copy-on-write: an immutable set is replaced on the message by its clone, so the shared
        // original stays unchanged and later calls return the same writable copy.
        if (c.extensions.immutable) {
            c.extensions = c.extensions.clone();
        }
        return c.extensions;
    }

    @Override
    public final void clearExtensions(Object o) {
        ((MessageBase.ExtendableMessage) o).extensions.clear();
    }

    @Override
    public final void getExtensionNumber(Map.Entry extension) {
        Objects.requireNonNull((MessageBase.ExtensionDescriptor) extension.getKey());
    }

    @Override
    public final Object parseExtension(ExtensionRegistry bn, MessageLite in, int i) {
        // The registry is keyed by the pair of containing message and field number, so the same
        // number under a different message finds a different extension.
        return (MessageBase.GeneratedExtension<?, ?>) bn.extensionsByNumber.get(new ExtensionRegistry.ObjectIntPair(in, i));
    }

	@Override
	public final void writeEntry(Map.Entry entry) {
		Objects.requireNonNull((MessageBase.ExtensionDescriptor) entry.getKey());
		throw null;
	}

	@Override
	public final Object getExtensionValue(Object obj) {
		MessageBase.GeneratedExtension extension = (MessageBase.GeneratedExtension) obj;
		throw null;
	}

	@Override
	public final void markImmutable(Object obj) {
		MessageBase.GeneratedExtension extension = (MessageBase.GeneratedExtension) obj;
		throw null;
	}

	@Override
	public final void clearEntries(Object obj) {
		MessageBase.GeneratedExtension extension = (MessageBase.GeneratedExtension) obj;
		throw null;
	}

}

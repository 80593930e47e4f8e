/*
 * Serves several small roles, chosen by the selector field: it reads a JSON value, acts as a hook
 * that does nothing, and maps records to one of their fields. With selector 2, apply maps a change
 * record to its payload. With any other selector, apply maps a chat entry to its timestamp.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class ExtractorFunction implements ConnectionHooks.Hook, JsonValueParser.Reader, Mapper {
	public static final ExtractorFunction TIMESTAMP_EXTRACTOR = new ExtractorFunction(0);
	public static final ExtractorFunction PAYLOAD_EXTRACTOR = new ExtractorFunction(2);
	public static final ExtractorFunction SECONDARY_TIMESTAMP_EXTRACTOR = new ExtractorFunction(3);
	public final int selector;

	public ExtractorFunction(int selector) {
		this.selector = selector;
	}

	@Override
	public final Object read(JsonReader reader) throws IOException {
		return JsonValueParser.readValue(reader);
	}

	@Override
	public final void run(HookTarget target) {
	}

	@Override
	public final Object apply(Object barrier) {
		// Selectors 0 and 3 share the default branch, so both instances extract the same
		// timestamp.
		switch (selector) {
			case 2:
				return ((ChangeRecords.Record) barrier).payload;
			default:
				ChatEntry entry = (ChatEntry) barrier;
				// A null entry throws NullPointerException here instead of reaching the type
				// checks.
				Objects.requireNonNull(entry);
				if (entry instanceof ReceivedMessageEntry) {
					MessagePayload payload = ((ReceivedMessageEntry) entry).payload;
					return payload.timestamp;
				} else if (entry instanceof AgentMediaState) {
					MessagePayload payload = ((AgentMediaState) entry).payload;
					return payload.timestamp;
				} else if (entry instanceof SendingMessageEntry) {
					MessageInfoWithTimestamp message = ((SendingMessageEntry) entry).message;
					return message.timestamp;
				} else if (entry instanceof UploadingFileEntry) {
					SendingFileState state = ((UploadingFileEntry) entry).state;
					return state.timestamp;
				} else {
					// An entry of unrecognised type gets the current time in whole seconds;
					// 1700000123456 ms, for example, gives 1700000123.
					return System.currentTimeMillis() / 1000;
				}
		}
	}
}

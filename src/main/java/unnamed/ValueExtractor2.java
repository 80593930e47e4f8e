/*
 * One class implements several single-method interfaces, and the constant's kind decides what
 * apply does. apply unwraps results, tests cursors for rows, encodes messages to bytes, checks
 * download flags, reads a wrapped item's value or reads a chat item's message status. extract,
 * onFailure and processRegistrar ignore kind and act the same for every instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class ValueExtractor2 implements Transform, EventStore.Function, Converters.Converter, ComponentHook, Mapper, OnFailureListener {
    public static final ValueExtractor2 UNWRAP_RESULT = new ValueExtractor2(0);
    public static final ValueExtractor2 HAS_ROWS = new ValueExtractor2(1);
    public static final ValueExtractor2 CLIENT_MESSAGE_STATUS = new ValueExtractor2(2);
    public static final ValueExtractor2 TOKEN_OF = new ValueExtractor2(3);
    public static final ValueExtractor2 SERIALIZE_BYTES = new ValueExtractor2(4);
    public static final ValueExtractor2 IS_ACCEPTED = new ValueExtractor2(5);
    public static final ValueExtractor2 FILE_STATUS = new ValueExtractor2(6);
    public static final ValueExtractor2 APP_TARGET_SDK = new ValueExtractor2(7);
    public static final ValueExtractor2 PASS_THROUGH = new ValueExtractor2(8);
    public final int kind;

    public ValueExtractor2(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        boolean z;
        boolean z2 = true;
        // Kinds 2, 3, 5 and 8 have no case of their own, so they all reach the default branch,
        // which reads a message status.
        switch (this.kind) {
            case 0:
                return ((ResultWrapper) object).unwrap();
            case 1:
                Encoding encoding = EventStore.ENCODING;
                // A cursor with one or more rows gives true, and an empty one gives false.
                if (((Cursor) object).getCount() <= 0) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 4:
                EncodableMessage message = (EncodableMessage) object;
                Objects.requireNonNull(message);
                MessageEncoder encoder = MessageEncoders.ENCODER;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException is caught, and the bytes written before the failure are returned.
                try {
                    encoder.encode(message, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            case 6:
                // Null flags give false; otherwise the result is true only when the flags are
                // available, complete and not cancelled.
                DownloadState.Flags flags = (DownloadState.Flags) object;
                if (flags == null) {
                    z2 = false;
                } else if (flags.available && flags.complete && !flags.cancelled) {
                    z = true;
                    z2 = z;
                } else {
                    z = false;
                    z2 = z;
                }
                return Boolean.valueOf(z2);
            case 7:
                return ((ItemWrapper) object).item.value;
            default:
                // Only text and media message items carry a status here; any other SourceInfo
                // throws IllegalArgumentException.
                SourceInfo sourceInfo = (SourceInfo) object;
                MessageStatus status;
                if (sourceInfo instanceof TextMessageItem) {
                    status = ((TextMessageItem) sourceInfo).message.status;
                } else if (sourceInfo instanceof MediaMessageItem) {
                    status = ((MediaMessageItem) sourceInfo).message.status;
                } else {
                    throw new IllegalArgumentException("There is unhandled type of client text message");
                }
                return status;
        }
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Gives the target SDK level as a decimal string, or an empty string when the context has
        // no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        // A failed token fetch is only logged, wrapped in a new Throwable, and nothing here
        // retries it.
        Logger2.tree.error(new Throwable(exc), "Fetching FCM registration token failed");
    }

    @Override
    public final List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's component list as given.
        return registrar.getComponents();
    }
}

/*
 * Shares one owner object across four unrelated callbacks, and each callback casts it to the type
 * that callback expects. onResult treats the owner as a chat fragment and turns a picked content
 * Uri into an upload or an error event. apply treats it as a store and records dropped events from
 * cursor rows. onCommitContent treats it as a View and forwards content committed by the keyboard.
 * then treats it as a TaskCompletionSource and copies a task's outcome into it. An instance works
 * only for the callback that matches its owner's type; any other callback fails on the cast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.webkit.MimeTypeMap;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.fensanix.sdk.ui.chat.JivoChatFragment;

import java.io.InputStream;
import java.util.Objects;

public final class FileAttachmentHandler implements CommitContentListener, CursorFunction.Mapper, Continuation, ResultCallback {
    /**
     * The type of the owner depends on which callback this instance serves; see the cast at the
     * top of each method.
     */
    public final Object owner;

    @Override
    public final void onResult(Object object) {
        // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so this
        // interface method can pass on stream and query failures.
        try {
            JivoChatFragment fragment = (JivoChatFragment) this.owner;
            Uri uri = (Uri) object;
            Functions.checkNotNullParameter(fragment, "this$0");
            // A null Uri leaves the fragment untouched and posts nothing.
            if (uri != null) {
                // The Uri and the resolver are stored on the fragment first, because the cursor
                // branch below reads them back from these fields.
                fragment.l = uri;
                ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                Functions.checkNotNullValue(contentResolver, "requireContext().contentResolver");
                fragment.m = contentResolver;
                Cursor cursor = contentResolver.query(uri, null, null, null, null);
                long size;
                String mimeType;
                String name;
                InputStream stream;
                // Without a cursor the file counts as zero bytes with a blank name and type and no
                // stream. It passes the size check, but the empty type yields an empty extension,
                // so it ends in UnsupportedType unless the type table maps an empty extension.
                if (cursor == null) {
                    size = 0L;
                    mimeType = "";
                    name = "";
                    stream = null;
                } else {
                    try {
                        // Only the first row is read, using the standard OpenableColumns
                        // display-name and size columns. A null name throws through
                        // checkNotNullValue.
                        int nameIndex = cursor.getColumnIndex("_display_name");
                        int sizeIndex = cursor.getColumnIndex("_size");
                        cursor.moveToFirst();
                        name = cursor.getString(nameIndex);
                        Functions.checkNotNullValue(name, "cursor.getString(nameIndex)");
                        size = cursor.getLong(sizeIndex);
                        ContentResolver streamResolver = fragment.m;
                        // The fields are re-read with uninitialized checks, even though they were
                        // assigned just above.
                        if (streamResolver == null) {
                            Functions.throwUninitialized("contentResolver");
                            throw null;
                        }
                        Uri streamUri = fragment.l;
                        if (streamUri == null) {
                            Functions.throwUninitialized("contentUri");
                            throw null;
                        }
                        // The opened stream is passed to UploadFile below rather than being closed
                        // in this method.
                        stream = streamResolver.openInputStream(streamUri);
                        ContentResolver typeResolver = fragment.m;
                        if (typeResolver == null) {
                            Functions.throwUninitialized("contentResolver");
                            throw null;
                        }
                        Uri typeUri = fragment.l;
                        if (typeUri == null) {
                            Functions.throwUninitialized("contentUri");
                            throw null;
                        }
                        mimeType = typeResolver.getType(typeUri);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(cursor, e);
                        }
                    }
                    // getType can return null, so the MIME type is normalized to an empty string
                    // before the extension lookup.
                    if (mimeType == null) {
                        mimeType = "";
                    }
                    Closeables.closeFinally(cursor, null);
                }
                ChatViewModel viewModel = fragment.J();
                String uriString = uri.toString();
                Functions.checkNotNullValue(uriString, "uri.toString()");
                Objects.requireNonNull(viewModel);
                // The limit is 10485760 bytes, which is 10 * 1024 * 1024. A file of exactly that
                // size is accepted.
                if (size > 10485760L) {
                    viewModel.errorEvents.postValue(new SingleEvent<>(FileError.TooLarge.INSTANCE));
                } else {
                    // The type is resolved in three steps: MIME type to extension to file type.
                    // For example, image/png gives the extension png, and the upload goes ahead
                    // only if the table maps png to something other than unknown.
                    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    if (extension == null) {
                        extension = "";
                    }
                    String fileType = MediaTypes.TYPES_BY_EXTENSION.get(extension);
                    if (fileType == null) {
                        fileType = "unknown";
                    }
                    if (Functions.areEqual(fileType, "unknown")) {
                        viewModel.errorEvents.postValue(new SingleEvent<>(FileError.UnsupportedType.INSTANCE));
                    } else {
                        UploadFile uploadFile = new UploadFile(name, fileType, extension, mimeType, stream, uriString, size);
                        viewModel.fileUploader.upload(uploadFile, new UploadCallback(viewModel, uriString, mimeType));
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object apply(Object object) {
        // Each remaining row is read as a count in column 0 and a name in column 1, and recorded
        // as a drop with reason MAX_RETRIES_REACHED. Because the loop starts with moveToNext, the
        // cursor must sit before its first row. The mapper result is always null.
        CursorFunction store = (CursorFunction) this.owner;
        Cursor cursor = (Cursor) object;
        Objects.requireNonNull(store);
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String name = cursor.getString(1);
            store.recordDrop(count, DroppedEventInfo.Reason.MAX_RETRIES_REACHED, name);
        }
        return null;
    }

    public final boolean onCommitContent(InputContentInfoWrapper contentInfo, int n, Bundle bundle) {
        View view = (View)this.owner;
        // On API 25 and later, when the low bit of the flags is set, read permission is requested
        // first. If that request throws, the commit is rejected.
        if (Build.VERSION.SDK_INT >= 25 && (n & 1) != 0) {
            try {
                contentInfo.impl.requestPermission();
            }
            catch (Exception exception) {
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo)contentInfo.impl.unwrap();
            // The caller's bundle is copied rather than changed, and the copy carries the
            // unwrapped InputContentInfo under the androidx key.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(contentInfo.impl.getDescription(), new ClipData.Item(contentInfo.impl.getContentUri()));
        // Both builders get the same clip and source value 2. The API 31 builder is chosen from
        // API 31 onward, and the compat builder before that.
        ContentPayload.Builder b = Build.VERSION.SDK_INT >= 31 ? new ContentPayload.Api31Builder(clipData, 2) : new ContentPayload.CompatBuilder(clipData, 2);
        b.setLinkUri(contentInfo.impl.getLinkUri());
        b.setExtras(bundle);
        // A null result from performReceiveContent is reported as handled (true); any non-null
        // result is reported as false.
        n = ViewHelper.performReceiveContent(view, b.build()) == null ? 1 : 0;
        return n != 0;
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource)this.owner;
        // The try-set calls leave an already completed source as it was instead of throwing.
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task must carry an exception; a null exception throws NullPointerException
            // here.
            Objects.requireNonNull(exception);
            source.trySetException(exception);
        }
        return null;
    }

    public FileAttachmentHandler(Object object) {
        this.owner = object;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is and no
        // value is ever returned. Callers write throw sneakyThrow(...) only to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}

/*
 * The data field holds a different kind of object depending on the constructor used. The int
 * constructor makes an ArrayList, which add, addAllElements, size and toArray work on. The
 * no-argument constructor makes a PersistableBundle, read and written by the notification id,
 * timestamp, payload and restoring accessors. The Object constructor takes any value, and
 * getNetworkCacheDir and writeStreamToCache need it to be the Lottie network cache source. Calling
 * a method of another group fails with ClassCastException.
 */
package unnamed;

import android.os.PersistableBundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public final class LottieCacheHelper implements TypedMarker {
    public Object data;

    public LottieCacheHelper(Object data) {
        this.data = data;
    }
    /**
     * Создает имя файла в кеше.
     *
     * @param source Источник.
     * @param extension Расширение.
     * @param tmp Добавить ли к имени суффикс ".temp".
     */

    public static String buildCacheFileName(
            String source,
            FileExtension extension,
            boolean tmp) {
        // \W+ removes every run of characters that are not letters, digits or underscores, so
        // source "a/b-c" gives "abc".
        final StringBuilder prefix = StringBuilderFactory.create("lottie_cache_")
                .append(source.replaceAll("\\W+", ""));
        // With tmp set, ".temp" goes before the extension rather than after it.
        return tmp
                ? prefix.append(".temp").append(extension.extension).toString()
                : prefix.append(extension.extension).toString();
    }

    @SuppressWarnings("unchecked")
    public final void addAllElements(Object elements) {
        // Null adds nothing. Arrays, collections, iterables and iterators are unpacked into the
        // list, and any other type throws.
        if (elements == null) return;
        if (elements instanceof Object[]) {
            final Object[] array = (Object[]) elements;
            // Empty arrays are skipped. For others the list grows once to its full new size rather
            // than step by step during the add.
            if (array.length > 0) {
                ((ArrayList) this.data).ensureCapacity(((ArrayList) this.data).size() + array.length);
                Collections.addAll(((ArrayList) this.data), array);
            }
        } else if (elements instanceof Collection) {
            ((ArrayList) this.data).addAll((Collection) elements);
        } else if (elements instanceof Iterable) {
            final Iterable iterable = (Iterable) elements;
            for (Object e : iterable) {
                ((ArrayList) this.data).add(e);
            }
        } else if (elements instanceof Iterator) {
            // An iterator is read to its end here, so the caller cannot go through the same
            // elements again.
            final Iterator iterator = (Iterator) elements;
            while (iterator.hasNext()) {
                ((ArrayList) this.data).add(iterator.next());
            }
        } else {
            throw new UnsupportedOperationException(StringBuilderFactory.create("Don't know how to spread ")
                    .append(elements.getClass()).toString());
        }
    }

    public LottieCacheHelper(int initialCapacity) {
        this.data = new ArrayList<>(initialCapacity);
    }

    public LottieCacheHelper() {
        this.data = new PersistableBundle();
    }

    public final File getNetworkCacheDir() {
        // The cast fails unless data came from the Object constructor and holds the expected cache
        // source.
        ContextSource source = (ContextSource) (NetworkCacheProvider) this.data;
        Objects.requireNonNull(source);
        File cacheDir = new File(source.context.getCacheDir(), "lottie_network_cache");
        boolean isFile = cacheDir.isFile();
        // A plain file that uses the directory's name is deleted so that the directory can be
        // created in its place.
        if (isFile) cacheDir.delete();
        if (!cacheDir.exists()) cacheDir.mkdirs();
        return cacheDir;
    }

    public final File writeStreamToCache(
            String source,
            InputStream network,
            FileExtension extension) throws IOException {
        // Content is written under the temporary ".temp" name, and that file is returned.
        String cacheFileName = buildCacheFileName(source, extension, true);
        File file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            FileOutputStream f = new FileOutputStream(file);
            try {
                // The stream is copied in blocks of up to 1024 bytes until read returns -1.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = network.read(buffer)) != -1) {
                    f.write(buffer, 0, read);
                }
                f.flush();
            } finally {
                f.close();
            }
        } finally {
            // The network stream is closed in every case, even when the output file could not be
            // opened.
            network.close();
        }
        return file;
    }

    public final void add(Object element) {
        ((ArrayList) data).add(element);
    }

    /**
     * Needed because getNotificationId returns 0 when no id is stored.
     */
    public final boolean hasNotificationId() { return ((PersistableBundle) this.data).containsKey("android_notif_id"); }

    public final boolean isRestoring() { return ((PersistableBundle) this.data).getBoolean("is_restoring", false); }

    public final Integer getNotificationId() { return ((PersistableBundle) this.data).getInt("android_notif_id"); }

    /**
     * Returns 0 when no timestamp is stored.
     */
    public final Long getTimestamp() { return ((PersistableBundle) this.data).getLong("timestamp"); }

    public final String getJsonPayload() { return ((PersistableBundle) this.data).getString("json_payload"); }

    /**
     * Passing a null timestamp throws NullPointerException when it is unboxed.
     */
    public final void setTimestamp(Long timestamp) { ((PersistableBundle) this.data).putLong("timestamp", timestamp); }

    public final void setJsonPayload(String jsonPayload) { ((PersistableBundle) this.data).putString("json_payload", jsonPayload); }
    public final int size() { return ((ArrayList) this.data).size(); }

    public final Object[] toArray(Object[] arr) { return ((ArrayList) this.data).toArray(arr); }
}

package unnamed;

import java.util.Map;

/**
 * Maps file extensions, written in lowercase without a dot, to photo, document, audio or video.
 * Archives, ttf and epub are listed as document; mp4a and weba are listed as video.
 */
public final class FileTypeCategories {

    public static final class Holder {
    }

    public static final FileTypeCategories.Holder INSTANCE = new FileTypeCategories.Holder();


    public static final Map<String, String> extensionCategories =
            Maps.mapOf(
                    new KeyValuePair<>("jpg", "photo"),
                    new KeyValuePair<>("jpeg", "photo"),
                    new KeyValuePair<>("png", "photo"),
                    new KeyValuePair<>("gif", "photo"),
                    new KeyValuePair<>("svg", "photo"),
                    new KeyValuePair<>("webp", "photo"),
                    new KeyValuePair<>("psd", "photo"),
                    new KeyValuePair<>("djvu", "photo"),

                    new KeyValuePair<>("txt", "document"),
                    new KeyValuePair<>("pdf", "document"),
                    new KeyValuePair<>("csv", "document"),
                    new KeyValuePair<>("log", "document"),
                    new KeyValuePair<>("ics", "document"),
                    new KeyValuePair<>("odt", "document"),
                    new KeyValuePair<>("html", "document"),
                    new KeyValuePair<>("css", "document"),
                    new KeyValuePair<>("xlsx", "document"),
                    new KeyValuePair<>("pptx", "document"),
                    new KeyValuePair<>("odp", "document"),
                    new KeyValuePair<>("ods", "document"),
                    new KeyValuePair<>("vsd", "document"),
                    new KeyValuePair<>("rtf", "document"),
                    new KeyValuePair<>("ttf", "document"),
                    new KeyValuePair<>("doc", "document"),
                    new KeyValuePair<>("docx", "document"),
                    new KeyValuePair<>("json", "document"),
                    new KeyValuePair<>("ppt", "document"),
                    new KeyValuePair<>("xls", "document"),

                    new KeyValuePair<>("epub", "document"),

                    new KeyValuePair<>("rar", "document"),
                    new KeyValuePair<>("tar", "document"),
                    new KeyValuePair<>("7z", "document"),
                    new KeyValuePair<>("gz", "document"),
                    new KeyValuePair<>("zip", "document"),

                    new KeyValuePair<>("aac", "audio"),
                    new KeyValuePair<>("mp3", "audio"),
                    new KeyValuePair<>("oga", "audio"),
                    new KeyValuePair<>("wav", "audio"),

                    new KeyValuePair<>("mp4", "video"),
                    new KeyValuePair<>("mp4a", "video"),
                    new KeyValuePair<>("mov", "video"),
                    new KeyValuePair<>("webm", "video"),
                    new KeyValuePair<>("weba", "video"),
                    new KeyValuePair<>("ogv", "video"),
                    new KeyValuePair<>("avi", "video"),
                    new KeyValuePair<>("mpeg", "video")
            );

    /**
     * A four-entry subset with the same categories as extensionCategories. An extension missing
     * here has no entry, even if extensionCategories has one.
     */
    public static final Map<String, String> previewExtensionCategories =
            Maps.mapOf(
                    new KeyValuePair<>("jpg", "photo"),
                    new KeyValuePair<>("jpeg", "photo"),
                    new KeyValuePair<>("png", "photo"),
                    new KeyValuePair<>("txt", "document")
            );
}

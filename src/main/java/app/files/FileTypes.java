package app.files;

import java.util.Map;

import y9.j_2;

import z9.y_2;

/**
 * Вспомогательный класс
 */
public final class FileTypes {

    /**
     * Shared instance of the field-less Empty type.
     */
    public static final Empty DEFAULT = new Empty();

    /**
     * Keys are lowercase extensions without the dot, so "JPG" or ".jpg" find nothing. Each value
     * is one of photo, document, audio or video. Archives and fonts count as document, and mp4a
     * and weba count as video.
     */
    public static final Map<String, String> EXTENSION_TYPES = y_2.k(
            new j_2<>("jpg", "photo"),
            new j_2<>("jpeg", "photo"),
            new j_2<>("png", "photo"),
            new j_2<>("gif", "photo"),
            new j_2<>("svg", "photo"),
            new j_2<>("webp", "photo"),
            new j_2<>("psd", "photo"),
            new j_2<>("djvu", "photo"),
            new j_2<>("txt", "document"),
            new j_2<>("pdf", "document"),
            new j_2<>("csv", "document"),
            new j_2<>("log", "document"),
            new j_2<>("ics", "document"),
            new j_2<>("odt", "document"),
            new j_2<>("html", "document"),
            new j_2<>("css", "document"),
            new j_2<>("xlsx", "document"),
            new j_2<>("pptx", "document"),
            new j_2<>("odp", "document"),
            new j_2<>("ods", "document"),
            new j_2<>("vsd", "document"),
            new j_2<>("rtf", "document"),
            new j_2<>("ttf", "document"),
            new j_2<>("doc", "document"),
            new j_2<>("docx", "document"),
            new j_2<>("json", "document"),
            new j_2<>("ppt", "document"),
            new j_2<>("xls", "document"),
            new j_2<>("epub", "document"),
            new j_2<>("rar", "document"),
            new j_2<>("tar", "document"),
            new j_2<>("7z", "document"),
            new j_2<>("gz", "document"),
            new j_2<>("zip", "document"),
            new j_2<>("aac", "audio"),
            new j_2<>("mp3", "audio"),
            new j_2<>("oga", "audio"),
            new j_2<>("wav", "audio"),
            new j_2<>("mp4", "video"),
            new j_2<>("mp4a", "video"),
            new j_2<>("mov", "video"),
            new j_2<>("webm", "video"),
            new j_2<>("weba", "video"),
            new j_2<>("ogv", "video"),
            new j_2<>("avi", "video"),
            new j_2<>("mpeg", "video")
    );

    /**
     * A subset of EXTENSION_TYPES that keeps each key's category.
     */
    public static final Map<String, String> SMALL_EXTENSION_TYPES = y_2.k(
            new j_2<>("jpg", "photo"),
            new j_2<>("jpeg", "photo"),
            new j_2<>("png", "photo"),
            new j_2<>("txt", "document")
    );

    public static final class Empty {
    }
}

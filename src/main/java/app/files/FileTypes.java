/*
 * Lookup tables from lower-case file extensions, without the dot, to one of four category strings:
 * photo, document, audio or video. EXTENSION_TYPES is the full table, and SMALL_EXTENSION_TYPES is
 * a four-entry subset giving the same categories for jpg, jpeg, png and txt. DEFAULT is a shared
 * instance of the empty marker class Empty.
 */
package app.files;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Вспомогательный класс
 */
public final class FileTypes {

    public static final Empty DEFAULT = new Empty();

    /**
     * Keys match exactly, so "JPG" or ".jpg" finds nothing and get returns null. Archives such as
     * zip and 7z and the ttf font type are filed under document, and mp4a and weba under video.
     */
    public static final Map<String, String> EXTENSION_TYPES = MapsKt.mapOf(
            new Pair<>("jpg", "photo"),
            new Pair<>("jpeg", "photo"),
            new Pair<>("png", "photo"),
            new Pair<>("gif", "photo"),
            new Pair<>("svg", "photo"),
            new Pair<>("webp", "photo"),
            new Pair<>("psd", "photo"),
            new Pair<>("djvu", "photo"),
            new Pair<>("txt", "document"),
            new Pair<>("pdf", "document"),
            new Pair<>("csv", "document"),
            new Pair<>("log", "document"),
            new Pair<>("ics", "document"),
            new Pair<>("odt", "document"),
            new Pair<>("html", "document"),
            new Pair<>("css", "document"),
            new Pair<>("xlsx", "document"),
            new Pair<>("pptx", "document"),
            new Pair<>("odp", "document"),
            new Pair<>("ods", "document"),
            new Pair<>("vsd", "document"),
            new Pair<>("rtf", "document"),
            new Pair<>("ttf", "document"),
            new Pair<>("doc", "document"),
            new Pair<>("docx", "document"),
            new Pair<>("json", "document"),
            new Pair<>("ppt", "document"),
            new Pair<>("xls", "document"),
            new Pair<>("epub", "document"),
            new Pair<>("rar", "document"),
            new Pair<>("tar", "document"),
            new Pair<>("7z", "document"),
            new Pair<>("gz", "document"),
            new Pair<>("zip", "document"),
            new Pair<>("aac", "audio"),
            new Pair<>("mp3", "audio"),
            new Pair<>("oga", "audio"),
            new Pair<>("wav", "audio"),
            new Pair<>("mp4", "video"),
            new Pair<>("mp4a", "video"),
            new Pair<>("mov", "video"),
            new Pair<>("webm", "video"),
            new Pair<>("weba", "video"),
            new Pair<>("ogv", "video"),
            new Pair<>("avi", "video"),
            new Pair<>("mpeg", "video")
    );

    /**
     * Any extension outside these four entries yields null here even when the full table knows it,
     * for example gif or pdf.
     */
    public static final Map<String, String> SMALL_EXTENSION_TYPES = MapsKt.mapOf(
            new Pair<>("jpg", "photo"),
            new Pair<>("jpeg", "photo"),
            new Pair<>("png", "photo"),
            new Pair<>("txt", "document")
    );

    /**
     * Has no members, so its instances carry no data and differ only by identity.
     */
    public static final class Empty {
    }
}

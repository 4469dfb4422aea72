/*
 * Describes a file to fetch from the media service: its name, its path, whether it has expired and
 * whether a media service is available. Besides the plain four-argument constructor, a mask-taking
 * constructor replaces selected arguments with defaults. The no-argument constructor uses that
 * mask constructor to build an all-default instance.
 */
package app.media;

import java.util.Objects;

/**
 * Информация для загрузки файла из медиа сервиса
 */
public final class Media {

    public final String name;
    public final String path;
    public final boolean isExpired;
    public final boolean hasMediaService;

    /**
     * @param defaults битовая маска параметров, вместо которых берутся значения по умолчанию
     */
    public Media(String name, String path, boolean isExpired, boolean hasMediaService, int defaults) {
        // Bit 1 blanks the name, bit 2 blanks the path, bit 4 forces isExpired to false and bit 8
        // forces hasMediaService to false. For example, 12 is 4 plus 8, so it keeps name and path
        // but clears both flags.
        if ((defaults & 1) != 0) {
            name = "";
        }
        if ((defaults & 2) != 0) {
            path = "";
        }
        boolean expired = (defaults & 4) != 0 ? false : isExpired;
        boolean mediaService = (defaults & 8) != 0 ? false : hasMediaService;
        this.name = name;
        this.path = path;
        this.isExpired = expired;
        this.hasMediaService = mediaService;
    }

    public Media() {
        // 15 sets all four bits, giving "" for name and path and false for both flags.
        this(null, null, false, false, 15);
    }

    /**
     * @param name имя файла
     * @param path путь до файла
     * @param isExpired файл просрочен
     * @param hasMediaService есть медиа сервис
     */
    public Media(String name, String path, boolean isExpired, boolean hasMediaService) {
        this.name = name;
        this.path = path;
        this.isExpired = isExpired;
        this.hasMediaService = hasMediaService;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Media)) {
            return false;
        }
        Media otherMedia = (Media) other;
        if (!Objects.equals(this.name, otherMedia.name)) {
            return false;
        }
        if (!Objects.equals(this.path, otherMedia.path)) {
            return false;
        }
        if (this.isExpired != otherMedia.isExpired) {
            return false;
        }

        return this.hasMediaService == otherMedia.hasMediaService;
    }

    @Override
    public int hashCode() {
        // Mixes the four fields in the order equals compares them, multiplying by 31 at each step
        // and counting each flag as 1 or 0.
        int hash = name.hashCode();
        hash = 31 * hash + path.hashCode();
        hash = 31 * hash + (isExpired ? 1 : 0);
        hash = 31 * hash + (hasMediaService ? 1 : 0);

        return hash;
    }

    @Override
    public String toString() {
        return "Media(name=" + name +
                ", path=" + path +
                ", isExpired=" + isExpired +
                ", hasMediaService=" + hasMediaService + ')';
    }
}

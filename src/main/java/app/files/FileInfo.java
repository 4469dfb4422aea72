/*
 * Immutable holder for one file's name, category, extension, MIME type, open stream, location and
 * size, with value equality over all seven fields. The constructor stores each argument as given,
 * without null or range checks, and equals and hashCode read the same fields, so two instances
 * that compare equal always hash alike.
 */
package app.files;

import java.io.InputStream;
import java.util.Objects;

/**
 * Класс для хранения информации о файле
 */
public final class FileInfo {

    public final String name;
    public final String type;
    public final String extension;
    public final String mimeType;
    public final InputStream inputStream;
    public final String uri;
    public final long size;

    /**
     * @param name         имя файла
     * @param type         тип файла
     * @param extension    расширение файла
     * @param mimeType     mime тип файла
     * @param inputStream  поток файла
     * @param uri          путь до файла
     * @param size         размер файла
     */
    public FileInfo(String name, String type, String extension, String mimeType, InputStream inputStream, String uri, long size) {
        // The stream is kept by reference; nothing here reads or closes it.
        this.name = name;
        this.type = type;
        this.extension = extension;
        this.mimeType = mimeType;
        this.inputStream = inputStream;
        this.uri = uri;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileInfo)) {
            return false;
        }
        FileInfo otherFileInfo = (FileInfo) other;
        // Reference fields are compared with Objects.equals, so two nulls count as equal; the
        // stream uses its own equals, which for a plain InputStream means the same object.
        if (!Objects.equals(this.name, otherFileInfo.name)) {
            return false;
        }
        if (!Objects.equals(this.type, otherFileInfo.type)) {
            return false;
        }
        if (!Objects.equals(this.extension, otherFileInfo.extension)) {
            return false;
        }
        if (!Objects.equals(this.mimeType, otherFileInfo.mimeType)) {
            return false;
        }
        if (!Objects.equals(this.inputStream, otherFileInfo.inputStream)) {
            return false;
        }
        if (!Objects.equals(this.uri, otherFileInfo.uri)) {
            return false;
        }
        return this.size == otherFileInfo.size;

    }

    @Override
    public int hashCode() {
        // A null field contributes 0, and each step multiplies the running hash by 31 before
        // adding the next field.
        int hash = name == null ? 0 : name.hashCode();
        hash = 31 * hash + (type == null ? 0 : type.hashCode());
        hash = 31 * hash + (extension == null ? 0 : extension.hashCode());
        hash = 31 * hash + (mimeType == null ? 0 : mimeType.hashCode());

        hash = 31 * hash + (inputStream == null ? 0 : inputStream.hashCode());

        hash = 31 * hash + (uri == null ? 0 : uri.hashCode());
        // The long size is folded into an int by xoring its high and low halves: for size
        // 0x100000002, size >>> 32 is 1, the xor gives 0x100000003 and the cast keeps 3.
        hash = 31 * hash + (int) (size ^ (size >>> 32));

        return hash;
    }

    @Override
    public String toString() {
        return "File(name=" + name +
                ", type=" + type +
                ", extension=" + extension +
                ", mimeType=" + mimeType +
                ", inputStream=" + inputStream +
                ", uri=" + uri +
                ", size=" + size + ')';
    }
}

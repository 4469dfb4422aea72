package sqlitedb;

/**
 * Stand-in for the SQLite program-binding interface (a storage library's SupportSQLiteProgram)
 * that app/runtime/StatementBinder implements.
 */
public interface Binder {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void close();
}

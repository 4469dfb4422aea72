package sqlitedb;

/**
 * Stand-in for the chat SDK's database interface (a storage library's SupportSQLiteDatabase; the
 * SDK is not served). A type only.
 */
public interface Queryable {
}

package app.pagination;

/**
 * Stand-in for the support-chat SDK's history paging (the SDK is not served): the whole history
 * is one page, so it only counts the messages inserted.
 */
public final class PaginationRepository {
    public int inserted;

    public void onMessageInserted() {
        inserted++;
    }
}

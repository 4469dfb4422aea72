package adapter;

/** Stand-in for the list item (id and content) that sortedlist/SortedAdapter compares. */
public class Item<T> {
    public final long id;
    public final T content;

    public Item(long id, T content) {
        this.id = id;
        this.content = content;
    }
}

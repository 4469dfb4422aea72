package adapter;

/** Stand-in for the list-adapter base that sortedlist/SortedAdapter extends. */
public abstract class ListBase<T> {

    public abstract int getItemCount();
}

package sortedlist;

/** Stand-in for the item comparator that SortedAdapter holds: its two questions a diff asks. */
public interface ItemComparator<T> {

    boolean areContentsTheSame(T left, T right);

    boolean areItemsTheSame(T left, T right);
}

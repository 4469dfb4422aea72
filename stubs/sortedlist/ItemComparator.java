package sortedlist;

/** Stand-in for the item comparator type that SortedAdapter holds; a type only. */
public interface ItemComparator<T> {
}

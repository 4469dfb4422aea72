/*
 * Provides a RecyclerView adapter base that keeps its items as a list of Item wrappers together
 * with an ItemComparator. DiffCallback hands DiffUtil an old and a new list and delegates both of
 * its questions to that comparator, so the comparator the adapter holds decides how list changes
 * are detected. DefaultComparator, which the no-argument constructor uses, matches items by id and
 * contents by equals.
 */
package sortedlist;

import androidx.recyclerview.widget.DiffUtil;

import adapter.Item;
import adapter.ListBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public class SortedAdapter<T> extends ListBase<T> {

  public final ItemComparator<Item<T>> comparator;
  /**
   * Starts as an immutable empty list, so getItemCount reports 0 until another list is assigned.
   */
  public List<? extends Item<T>> items;

  public SortedAdapter (ItemComparator<Item<T>> comparator) {
    this.comparator = comparator;
    List<? extends Item<T>> emptyList = Collections.emptyList();
    Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList()");
    this.items = emptyList;
  }

  public SortedAdapter () {
    DefaultComparator<T> defaultComparator = new DefaultComparator<T>();
    Intrinsics.checkNotNullParameter(defaultComparator, "comparator");
    this.comparator = defaultComparator;
    List<? extends Item<T>> emptyList = Collections.emptyList();
    Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList()");
    this.items = emptyList;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public static final class DefaultComparator<T> implements ItemComparator<Item<T>> {

    @Override public boolean areContentsTheSame(Item<T> left, Item<T> right) {
      Intrinsics.checkNotNullParameter(left, "left");
      Intrinsics.checkNotNullParameter(right, "right");
      return Intrinsics.areEqual(left.content, right.content);
    }

    @Override public boolean areItemsTheSame(Item<T> left, Item<T> right) {
      Intrinsics.checkNotNullParameter(left, "left");
      Intrinsics.checkNotNullParameter(right, "right");
      // Identity rests on id alone, so an item whose id is unchanged but whose content differs is
      // reported by DiffUtil as changed rather than removed and reinserted.
      return left.id == right.id;
    }
  }

  public static final class DiffCallback<T> extends DiffUtil.Callback {

    public final ItemComparator<Item<T>> comparator;
    public final List<Item<T>> newItems;
    public final List<Item<T>> oldItems;

    public DiffCallback (List<? extends Item<T>> newItems, List<? extends Item<T>> oldItems, ItemComparator<Item<T>> comparator) {
      Intrinsics.checkNotNullParameter(oldItems, "oldList");
      Intrinsics.checkNotNullParameter(comparator, "comparator");
      // The unchecked casts only widen the element type; the lists are read here through size and
      // get alone.
      this.newItems = (List<Item<T>>)newItems;
      this.oldItems = (List<Item<T>>)oldItems;
      this.comparator = comparator;
    }

    @Override public int getOldListSize() {
      return oldItems.size();
    }

    @Override public int getNewListSize() {
      return newItems.size();
    }

    /**
     * Asks the comparator whether the two items' contents are the same.
     */
    @Override public boolean areContentsTheSame(int i, int i2) {
      ItemComparator<Item<T>> itemComparator = this.comparator;
      // i indexes the old list and i2 the new one, matching the order in which DiffUtil passes
      // positions.
      Object left = this.oldItems.get(i);
      Object right = this.newItems.get(i2);
      return itemComparator.areContentsTheSame((Item<T>) left, (Item<T>) right);
    }

    /**
     * Asks the comparator whether the two positions hold the same item.
     */
    @Override public boolean areItemsTheSame(int i, int i2) {
      ItemComparator<Item<T>> itemComparator = this.comparator;
      Object left = this.oldItems.get(i);
      Object right = this.newItems.get(i2);
      return itemComparator.areItemsTheSame((Item<T>) left, (Item<T>) right);
    }
  }
}

package androidx.recyclerview.widget;

/**
 * Stand-in for RecyclerView's DiffUtil under the obfuscated names sortedlist/SortedAdapter uses:
 * b_2 is its Callback, a(old, new) = areContentsTheSame and b(old, new) = areItemsTheSame.
 */
public final class o_2 {

    private o_2() {
    }

    public abstract static class b_2 {

        public abstract boolean a(int oldItemPosition, int newItemPosition);

        public abstract boolean b(int oldItemPosition, int newItemPosition);
    }
}

package tasks;

/**
 * Stand-in for Play services' TaskCompletionSource under the name the decompiled code uses: its
 * source task is completed through setResult.
 */
public class TaskCompletionSource<T> {
    public final Source<T> source = new Source<>();

    public static final class Source<T> {
        public boolean complete;
        public T result;

        public void setResult(T result) {
            this.result = result;
            this.complete = true;
        }
    }
}

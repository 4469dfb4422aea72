package i4;

/**
 * Stand-in for an event-transport library's uploader (not served), under the code's obfuscated name.
 */
public class h_2 {
    public Store b;
    public Scheduler c;

    public interface Store {
        Iterable<e4.i_2> Q();
    }

    public interface Scheduler {
        void a(e4.i_2 context, int attempt);
    }
}

package androidx.lifecycle;

/**
 * Stand-in: lifecycle's Observer under its shrunk name, whose method is d.
 */
public interface v_2 extends Observer<Object> {
    void d(Object value);

    @Override
    default void onChanged(Object value) {
        d(value);
    }
}

package common;

/** Stand-in for the bundled flag library's {@link Optional} holding a value. */
public final class Present extends Optional {
    private final Object value;

    public Present(Object value) {
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }
}

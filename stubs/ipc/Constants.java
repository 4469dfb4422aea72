package ipc;

/** Stand-in for a Play services internal binder constant. */
public final class Constants {
    public static final int VERSION = 1;

    private Constants() {
    }
}

package messaging;

/** Stand-in for a Firebase Cloud Messaging internal constant (not in the build). */
public final class Constants {
    public static final int versionCode = 1;

    private Constants() {
    }
}

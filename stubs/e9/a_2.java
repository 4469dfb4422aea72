package e9;

/**
 * Stand-in for Hilt's GeneratedComponent marker, under the obfuscated name TextUtils2 checks: a
 * component object the app's small DI graph builds.
 */
public interface a_2 {
}

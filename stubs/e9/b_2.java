package e9;

/**
 * Stand-in for Hilt's GeneratedComponentManager, under the obfuscated name TextUtils2 checks:
 * something that holds a component; {@code e()} returns it.
 */
public interface b_2 {
    Object e();
}

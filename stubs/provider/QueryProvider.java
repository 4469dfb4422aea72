package provider;

/** Stand-in for a Play services flag provider's loader (not served); compile-only. */
public interface QueryProvider {

    Object load();
}

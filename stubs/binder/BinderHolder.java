package binder;

/** Stand-in for a Play services API's call holder (not served); a type only. */
public final class BinderHolder {
}

package config;

/** Stand-in for an app-services SDK's config holder (not served); a type only. */
public final class ConfigHolder {
}

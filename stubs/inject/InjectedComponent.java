package inject;

/**
 * Stand-in for Hilt's GeneratedComponent: every component class of the app's DI graph is one.
 */
public interface InjectedComponent extends e9.a_2 {
}

package telemetry;

/**
 * Stand-in for a Play services telemetry API option (internal); a type only.
 */
public interface Response {
}

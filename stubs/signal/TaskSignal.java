package signal;

/** Stand-in for Play services' task await marker (not served); a type only. */
public final class TaskSignal {
}

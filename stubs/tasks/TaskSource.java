package tasks;

/** Stand-in for Play services' TaskCompletionSource under a second name; a type only. */
public class TaskSource {
}

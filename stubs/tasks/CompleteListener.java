package tasks;

/** Stand-in for Play services' task completion listener (not served). */
public interface CompleteListener {

    void onComplete(Task task);
}

package tasks;

/** Stand-in for Play services' task cancel listener (not served). */
public interface CanceledListener {

    void onCanceled();
}

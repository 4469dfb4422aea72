package tasks;

/** Stand-in for Play services' task success listener (not served). */
public interface SuccessListener {

    void onSuccess(Object result);
}

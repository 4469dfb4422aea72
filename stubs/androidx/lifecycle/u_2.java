package androidx.lifecycle;

/**
 * Stand-in: lifecycle's MutableLiveData under its shrunk name; l sets the value on the main
 * thread, j posts it from another.
 */
public class u_2<T> extends MutableLiveData<T> {

    public void l(T value) {
        setValue(value);
    }

    public void j(T value) {
        postValue(value);
    }
}

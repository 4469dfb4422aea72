package sendmessage;

/**
 * Stand-in for Kotlin's DefaultConstructorMarker under the name lottie/cache/DelegateHolder
 * uses: the unused last argument of a constructor with default arguments; a type only.
 */
public final class ConstructorMarker {

    private ConstructorMarker() {
    }
}

package unit;

/**
 * Stand-in: Kotlin's Unit value under the name the decompiled code reads.
 */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}

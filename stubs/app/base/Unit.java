package app.base;

/**
 * Stand-in: Kotlin's Unit value under a second name the decompiled code reads.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}

package fontres;

/**
 * Stand-in for AndroidX core's parsed font-family resources, under the name the decompiled
 * font/TypefaceCompatBase uses; a type only.
 */
public final class FontResources {

    private FontResources() {
    }

    public static final class FamilyEntry {
    }
}

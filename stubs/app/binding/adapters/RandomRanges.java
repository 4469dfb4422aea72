package app.binding.adapters;

import random.RandomSource;

import ranges.IntRange;

/** Stand-in for a type that the decompiled ChatBindingsKt names in methods that nothing calls (kotlin internals inlined into the binding adapters); the called members only, plain. */
public final class RandomRanges {

    private RandomRanges() {
    }

    public static int nextInt(RandomSource random, IntRange range) {
        if (range.first > range.last) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range.first + ".." + range.last);
        }
        return random.nextInt(range.first, range.last + 1);
    }
}

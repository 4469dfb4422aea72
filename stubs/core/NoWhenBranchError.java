package core;

/**
 * Stand-in: Kotlin's NoWhenBranchMatchedException under the name the decompiled code throws.
 */
public class NoWhenBranchError extends kotlin.NoWhenBranchMatchedException {
}

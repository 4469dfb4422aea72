package errors;

/**
 * Stand-in: Kotlin's NoWhenBranchMatchedException under a second name the decompiled code throws.
 */
public class NoWhenBranchError extends kotlin.NoWhenBranchMatchedException {
}

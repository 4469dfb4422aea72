/*
 * Gives a suspend function that always throws error, but only after suspending and resuming on a
 * default-dispatcher task.
 */
package net

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/** Suspends and rethrows [error] from a task dispatched on [Dispatchers.Default]. */
suspend fun suspendAndThrow(error: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        val context = continuation.context
        val default = Dispatchers.Default
        default.dispatch(context, Runnable {
            continuation.intercepted().resumeWithException(error)
        })
        // Returning this marker means the caller suspends here instead of throwing at once.
        COROUTINE_SUSPENDED
    }
}

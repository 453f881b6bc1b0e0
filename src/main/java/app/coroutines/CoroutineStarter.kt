/*
 * Starts a suspend block, or resumes an existing continuation, through the interceptor of its
 * context with cancellable resumption. If starting throws, the exception goes to the completion as
 * a failure before reaching the caller.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

internal fun <R, T> startSuspend(
  block: suspend R.() -> T,
  receiver: R,
  completion: Continuation<T>,
) {
  try {
    // The coroutine is created unintercepted and then wrapped by the context's interceptor, so the
    // first step runs where that interceptor sends it rather than on the calling thread.
    block.createCoroutineUnintercepted(receiver, completion).intercepted()
      .resumeCancellableWith(Result.success(Unit))
  } catch (exception: Throwable) {
    dispatcherFailure(completion, exception)
  }
}

internal fun startContinuation(
  continuation: Continuation<Unit>,
  completion: Continuation<*>,
) {
  try {
    continuation.intercepted().resumeCancellableWith(Result.success(Unit))
  } catch (exception: Throwable) {
    dispatcherFailure(completion, exception)
  }
}

// Hands the failure to the completion and still rethrows it to the caller
private fun dispatcherFailure(completion: Continuation<*>, exception: Throwable) {
  completion.resumeWith(Result.failure(exception))
  throw exception
}

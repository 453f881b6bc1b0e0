@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs [block] right away on the calling thread, without dispatching, and resumes [completion]
 * with its outcome unless the block suspended.
 */
internal fun <R, T> startUndispatched(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
  // With debug probes off, this returns completion itself.
  val completionProbe = probeCoroutineCreated(completion)

  // run the block with the completion's thread context installed
  val attempt = runCatching {
    val context = completion.context
    // The completion's thread context elements are set up for the block's first synchronous run
    // and restored even when it throws.
    val oldValue = updateThreadContext(context, null)
    try {
      block.startCoroutineUninterceptedOrReturn(receiver, completionProbe)
    } finally {
      restoreThreadContext(context, oldValue)
    }
  }

  // A synchronous throw fails the completion, and the return keeps it from being resumed a second
  // time.
  val result = attempt.getOrElse {
    completionProbe.resumeWithException(it)
    return
  }
  // A suspended block resumes completion itself later, so only a direct result is delivered here.
  if (result !== COROUTINE_SUSPENDED) {
    completionProbe.resume(result as T)
  }
}

/**
 * Runs [block] undispatched inside [scope]; returns its result once the scope is complete,
 * or [COROUTINE_SUSPENDED] while the block or the scope's children are still running.
 */
internal fun <T, R> runUndispatchedAndAwait(
  scope: ScopeCoroutine<in T>,
  receiver: R,
  block: suspend R.() -> T,
): Any? {

  val result = runCatching {
    // A synchronous throw becomes a failed state so it goes through the scope's completion like
    // any other result.
    block.startCoroutineUninterceptedOrReturn(receiver, scope)
  }.getOrElse { CompletedExceptionally(it) }

  return when (result) {
    COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
    else -> {
      when (val res = scope.makeCompletingOnce(result)) {
        // Children are still active; the scope resumes its caller once they finish.
        COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        else -> {
          if (res is CompletedExceptionally) throw res.cause
          res.unboxState()
        }
      }
    }
  }
}

/**
 * Like [runUndispatchedAndAwait], but a timeout raised by [scope] itself is not rethrown;
 * the block's own result is returned instead.
 */
internal fun <T, R> runUndispatchedIgnoringTimeout(
  scope: ScopeCoroutine<in T>,
  receiver: R,
  block: suspend R.() -> T,
): Any? {

  val result = runCatching {
    block.startCoroutineUninterceptedOrReturn(receiver, scope)
  }.getOrElse { CompletedExceptionally(it) }

  return when (result) {
    COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
    else -> {
      when (val res = scope.makeCompletingOnce(result)) {
        COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        is CompletedExceptionally -> {
          val cause = res.cause
          // Only a timeout of this very scope is swallowed; a nested scope's timeout or any other
          // cause propagates.
          if (cause !is TimeoutCancellationException || cause.coroutine !== scope) throw cause
          // Even after this scope's own timeout, a failure of the block itself is still thrown.
          if (result is CompletedExceptionally) throw result.cause
          result
        }
        else -> res.unboxState()
      }
    }
  }
}

// Stands for Play Core's RuntimeExecutionException: a task's failure, rethrown when its result is read.
package com.google.android.play.core.tasks

class RuntimeExecutionException(cause: Throwable?) : RuntimeException(cause)

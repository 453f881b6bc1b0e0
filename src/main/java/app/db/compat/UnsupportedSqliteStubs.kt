/*
 * Stubs over a SupportSQLiteDatabase that ignore the database: executeUnsupported always throws
 * UnsupportedOperationException and isAvailable always returns false.
 */
package app.db.compat

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

// Per-connection SQL execution is not supported here
internal fun executeUnsupported(
  unused: SupportSQLiteDatabase,
  sql: String,
  @SuppressLint("ArrayReturn")
  arguments: Array<out Any?>?,
) {
  throw UnsupportedOperationException()
}

internal fun isAvailable(unused: SupportSQLiteDatabase): Boolean {
  return false
}

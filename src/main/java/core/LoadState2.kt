/*
 * Names the four states a load can be in: cleared, running, succeeded or failed.
 */
package core

enum class LoadState2 {
  CLEARED, RUNNING, SUCCEEDED, FAILED
}

package core

/**
 * Construction throws IllegalArgumentException when either dimension fails isValidDimension.
 */
data class Size(
  val width: Int,
  val height: Int,
) {
  init {
    require(width.isValidDimension())
    require(height.isValidDimension())
  }
}

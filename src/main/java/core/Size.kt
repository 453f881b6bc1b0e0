/*
 * Holds a width and height and rejects any dimension that Glide's Util.isValidDimension refuses.
 */
package core

import com.bumptech.glide.util.Util

data class Size(
  val width: Int,
  val height: Int,
) {
  init {
    // require throws IllegalArgumentException, so an invalid Size can never be constructed.
    require(Util.isValidDimension(width))
    require(Util.isValidDimension(height))
  }
}

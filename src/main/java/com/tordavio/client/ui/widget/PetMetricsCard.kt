/*
 * Builds a metrics card by inflating a layout into itself and keeping references to its image,
 * value, title, unit and separator views. A caller binds either one value with an optional unit,
 * or two values split by a separator. It may then set the inner container to half of a given
 * width. The bind methods only make optional views visible and never hide them, so a reused card
 * keeps any views shown by an earlier bind.
 */
package com.tordavio.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordavio.wagz.R

@StabilityInferred(parameters = 0)
class PetMetricsCard(
  context: Context,
  attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

  var containerView: ConstraintLayout
  var imageView: ImageView
  var valueOneText: TextView
  var valueTwoText: TextView
  var titleText: TextView
  var unitText: TextView
  var separator: View

  init {
    // Passing this as root attaches the layout to the card, so view is the card itself and the
    // lookups search its children; a missing id fails at once through !!.
    val view = View.inflate(context, R.layout.pet_card_metrics_layout, this)
    containerView = view.findViewById<ConstraintLayout>(R.id.metrics_container)!!
    imageView = view.findViewById<ImageView>(R.id.image)!!
    valueOneText = view.findViewById<TextView>(R.id.value_one)!!
    valueTwoText = view.findViewById<TextView>(R.id.value_two)!!
    titleText = view.findViewById<TextView>(R.id.title)!!
    unitText = view.findViewById<TextView>(R.id.unit)!!
    separator = view.findViewById<View>(R.id.separator)!!
  }

  /**
   * The icon is set as the image background, not its source. A null or empty unit leaves unitText
   * as it was.
   */
  fun bindSingleValue(@DrawableRes icon: Int, title: String, value: String, unit: String? = null) {
    imageView.setBackgroundResource(icon)
    valueOneText.text = value
    titleText.text = title
    if (!unit.isNullOrEmpty()) {
      unitText.text = unit
      unitText.visibility = VISIBLE
    }
  }

  fun bindTwoValues(@DrawableRes icon: Int, title: String, valueOne: String, valueTwo: String) {
    imageView.setBackgroundResource(icon)
    valueOneText.text = valueOne
    valueTwoText.text = valueTwo
    titleText.text = title
    separator.visibility = VISIBLE
    valueTwoText.visibility = VISIBLE
  }

  /**
   * Halves totalWidth, so 1080 gives a container 540 px wide. The cast fails unless the
   * container's params are LinearLayout.LayoutParams, and assigning them back makes the view lay
   * out again.
   */
  fun setContainerWidth(totalWidth: Int) {
    val containerParams = containerView.layoutParams
    (containerParams as LayoutParams).width = totalWidth / 2
    containerView.layoutParams = containerParams
  }
}

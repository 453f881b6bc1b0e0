package ui

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes the first occurrence of each link text clickable; a text not found is skipped.
 */
fun TextView.addLinks(vararg links: Pair<String, View.OnClickListener>) {
  val ss = SpannableString(text)
  for ((linkText, listener) in links) {
    val begin = text.toString().indexOf(linkText)
    if (begin == -1) continue
    ss.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) = listener.onClick(widget)
    }, begin, begin + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }
  movementMethod = LinkMovementMethod.getInstance()
  setText(ss, TextView.BufferType.SPANNABLE)
}

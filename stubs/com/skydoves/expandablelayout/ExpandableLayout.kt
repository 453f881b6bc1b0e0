// Stands for skydoves' ExpandableLayout: a parent view that is always shown and a second view shown only while expanded.
package com.skydoves.expandablelayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var parentLayout: View = FrameLayout(context)
        private set
    var secondLayout: View = FrameLayout(context)
        private set
    var isExpanded = false
        private set
    var spinnerColor = Color.WHITE

    init {
        orientation = VERTICAL
        addView(parentLayout)
        addView(secondLayout)
        secondLayout.visibility = GONE
    }

    /** The first two children declared in the layout become the parent and second layouts. */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount >= 4) {
            val parent = getChildAt(2)
            val second = getChildAt(3)
            removeAllViews()
            parentLayout = parent
            secondLayout = second
            addView(parentLayout)
            addView(secondLayout)
            secondLayout.visibility = if (isExpanded) VISIBLE else GONE
        }
    }

    fun expand() {
        isExpanded = true
        secondLayout.visibility = VISIBLE
    }

    fun collapse() {
        isExpanded = false
        secondLayout.visibility = GONE
    }
}

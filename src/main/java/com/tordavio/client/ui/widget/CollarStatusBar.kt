package com.tordavio.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The pet card's row of collar status readings; the layout supplies its children.
 */
class CollarStatusBar(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs)

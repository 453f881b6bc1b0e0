// Stands for MPAndroidChart's Chart base: a view that keeps its data, description, legend and touch switch.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend

abstract class Chart<T : Any>(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var data: T? = null
    val description = Description()
    val legend = Legend()
    var isTouchEnabled = true
        private set

    fun setTouchEnabled(enabled: Boolean) {
        isTouchEnabled = enabled
    }
}

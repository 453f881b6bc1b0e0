// Stands for MPAndroidChart's chart components (ComponentBase, AxisBase, XAxis, YAxis, Description, Legend): settings the chart reads when it draws.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled = true
}

class Description : ComponentBase()

class Legend : ComponentBase()

open class AxisBase : ComponentBase() {
    var labelCount = 6
        private set
    var isForceLabelsEnabled = false
        private set
    var isDrawGridLinesEnabled = true
        private set
    var isDrawAxisLineEnabled = true
        private set
    var axisLineWidth = 1f
    var axisLineColor = Color.GRAY
    var valueFormatter: ValueFormatter? = null
    @JvmField
    var mAxisMinimum = 0f
    @JvmField
    var mAxisMaximum = 0f
    @JvmField
    var mAxisRange = 0f
    var isAxisMinCustom = false
        private set
    var isAxisMaxCustom = false
        private set

    var axisMinimum: Float
        get() = mAxisMinimum
        set(value) {
            isAxisMinCustom = true
            mAxisMinimum = value
            mAxisRange = Math.abs(mAxisMaximum - value)
        }

    var axisMaximum: Float
        get() = mAxisMaximum
        set(value) {
            isAxisMaxCustom = true
            mAxisMaximum = value
            mAxisRange = Math.abs(value - mAxisMinimum)
        }

    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count.coerceIn(2, 25)
        isForceLabelsEnabled = force
    }

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        isDrawAxisLineEnabled = enabled
    }

    /** The label text for an axis value: the formatter's, or the value itself. */
    fun labelFor(value: Float): String = valueFormatter?.getAxisLabel(value, this) ?: value.toString()
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = XAxisPosition.TOP
    var isAvoidFirstLastClippingEnabled = false
        private set

    fun setAvoidFirstLastClipping(enabled: Boolean) {
        isAvoidFirstLastClippingEnabled = enabled
    }
}

class YAxis : AxisBase()

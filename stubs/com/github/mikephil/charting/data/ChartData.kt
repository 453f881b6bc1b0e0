// Stands for MPAndroidChart's data sets and chart data (DataSet, LineDataSet, PieDataSet, LineData, PieData): the series a chart is given.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

open class DataSet<T : Entry>(val entries: List<T>, val label: String) {
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
    var isDrawValuesEnabled = true
        private set

    open var color: Int
        get() = colors.first()
        set(value) {
            colors = listOf(value)
        }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}

class LineDataSet(entries: List<Entry>, label: String) : DataSet<Entry>(entries, label), ILineDataSet {
    override var lineWidth = 1f
    var isDrawCirclesEnabled = true
        private set

    override var color: Int
        get() = super.color
        set(value) {
            super.color = value
        }

    fun setDrawCircles(enabled: Boolean) {
        isDrawCirclesEnabled = enabled
    }
}

class PieDataSet(entries: List<PieEntry>, label: String) : DataSet<PieEntry>(entries, label)

class LineData(val dataSets: List<ILineDataSet>)

class PieData(val dataSet: PieDataSet)

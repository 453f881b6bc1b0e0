// Stands for MPAndroidChart's ILineDataSet: what a line chart reads from one series.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

interface ILineDataSet {
    val entries: List<Entry>
    val color: Int
    val lineWidth: Float
}

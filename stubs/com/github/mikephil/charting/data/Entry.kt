// Stands for MPAndroidChart's Entry and PieEntry: one chart point (x, y); a pie slice's value is its y.
package com.github.mikephil.charting.data

open class Entry(val x: Float, val y: Float)

class PieEntry(value: Float) : Entry(0f, value)

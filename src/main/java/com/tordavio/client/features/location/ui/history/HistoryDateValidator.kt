/*
 * Limits a Material date picker to days after the start of the day 14 days back, up to the start
 * of today.
 */
package com.tordavio.client.features.location.ui.history

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import app.common2.DateTimeUtils

class HistoryDateValidator : CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean {
        val lower = DateTimeUtils.startOfDayOffset(-14)
        val upper = DateTimeUtils.startOfToday()

        val at = DateTimeUtils.fromEpochMillis(date)

        // Both bounds are day starts: a date exactly at the lower bound is rejected, one exactly
        // at the start of today is accepted, and anything later today is rejected.
        return at.isAfter(lower) && !at.isAfter(upper)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The validator has no fields, so nothing is written and createFromParcel just builds a fresh
     * instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<HistoryDateValidator> {
        override fun createFromParcel(parcel: Parcel): HistoryDateValidator {
            return HistoryDateValidator()
        }

        override fun newArray(size: Int): Array<HistoryDateValidator?> {
            return arrayOfNulls(size)
        }
    }
}

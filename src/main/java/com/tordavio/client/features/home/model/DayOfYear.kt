package com.tordavio.client.features.home.model

import dd.c_2
import dd.d_2
import dd.f_2
import dd.k_2
import dd.l_2
import dd.o_2
import ib.q_2
import java.util.Locale

fun getLapsedHHMM(timestamp: Long): q_2<Int, Int, Int> {
    val period = c_2.b(
        f_2.P(d_2.t(timestamp), l_2.s()),
        f_2.P(d_2.s(), l_2.s())
    )

    return q_2(period.j(), period.l(), period.m())
}

fun getWalkLapsedHHMM(timestamp: Long): String {
    val period = c_2.b(
        f_2.P(d_2.t(timestamp), l_2.s()),
        f_2.P(d_2.s(), l_2.s())
    )

    // Each value is zero-padded to at least two digits, e.g. 1, 5, 9 gives "01:05:09".
    return String.format("%02d:%02d:%02d", period.j(), period.l(), period.m())
}

fun getPastDayMillis(minusDays: Long): Long =
    o_2.M(l_2.s())
        .H(minusDays)
        .t()
        .D()

fun getYear(timestamp: Long): Int =
    k_2.n(o_2.O(d_2.t(timestamp), l_2.s())).o()

fun getDayOfYear(timestamp: Long): Int =
    f_2.P(d_2.t(timestamp), l_2.s()).D()

fun formatDate(year: Int, dayOfYear: Int): String {

    k_2.r(year).l(dayOfYear).let {
        // Uppercased with Locale.ROOT so the casing does not follow the device locale.
        return "${it.I().n(fd.k_2.SHORT, Locale.US).uppercase(Locale.ROOT)} ${it.F()}"
    }
}

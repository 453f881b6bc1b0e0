/*
 * Stores one flag, whether the multi-pet modal has been viewed, in the app-private RalsaVioPrefs
 * SharedPreferences file, and it reads false until first set.
 */
package com.tordavio.client.features.location.model

import android.content.Context
import android.content.SharedPreferences
import app.common2.Preconditions

class RalsaVioPrefs(context: Context) {

    private val sharedPreferences: SharedPreferences
        = context.getSharedPreferences("RalsaVioPrefs", Context.MODE_PRIVATE)

    /**
     * The setter uses apply, which updates the in-memory value at once and writes to disk in the
     * background without reporting failure.
     */
    var firstTimeViewedMultiPetModal: Boolean
        get() = Preconditions.checkNotNullWithMessage(sharedPreferences, INITIALIZATION_ERROR)
            .getBoolean(KEY_FIRST_TIME_MULTI_PET_MODAL, false)
        set(value) = Preconditions.checkNotNullWithMessage(sharedPreferences, INITIALIZATION_ERROR)
            .edit().putBoolean(KEY_FIRST_TIME_MULTI_PET_MODAL, value).apply()

    companion object {
        private val INITIALIZATION_ERROR =
            "RalsaVioPrefs has not been initialized!\nUse the init(Context) method before reading or writing any data."
        private const val KEY_FIRST_TIME_MULTI_PET_MODAL = "KEY_FIRST_TIME_MULTI_PET_MODAL"
    }
}

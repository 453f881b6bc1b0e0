/*
 * Serializable id-and-text pair, kept from shrinking; its defaults allow building it with no
 * arguments.
 */
package com.tordavio.client.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Temperament (
    val id: Int = 0,
    val temperament: String = ""
) : Serializable

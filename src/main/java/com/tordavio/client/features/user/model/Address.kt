/*
 * Room entity for one stored address, keyed by its integer id; only street2 may be null.
 */
package com.tordavio.client.features.user.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Address(@PrimaryKey val id: Int, val street1: String, val street2: String?, val city: String,
                   val state: String, val zip: String, val country: String, val addressType: String)

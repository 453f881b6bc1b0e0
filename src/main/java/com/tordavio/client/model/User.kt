package com.tordavio.client.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room keeps each user as one row of table "user", keyed by id. Explicit column names mean
 * renaming a Kotlin property leaves the stored column unchanged.
 */
@Entity(tableName = "user")
data class User(
    /**
     * The User id
     */
    @PrimaryKey
    val id: String,

    /**
     * The user first name
     */
    @ColumnInfo(name = "firstname")
    var firstName: String,

    /**
     * The user last name
     */
    @ColumnInfo(name = "lastname")
    var lastName: String,

    /**
     * The user status
     */
    @ColumnInfo(name = "status")
    var status: String,

    /**
     * The user email address
     */
    @ColumnInfo(name = "email")
    var email: String,

    /**
     * The user consentStatus
     */
    @ColumnInfo(name = "consentStatus")
    var consentStatus: String,

    /**
     * The users JWT (access token)
     */
    @ColumnInfo(name = "jwt")
    var jwt: String,
)

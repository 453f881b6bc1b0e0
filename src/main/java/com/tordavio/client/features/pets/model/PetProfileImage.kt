/*
 * Pairs image data, held as a String, with its MIME type.
 */
package com.tordavio.client.features.pets.model

data class PetProfileImage(
    val data:String,
    val mime:String
)

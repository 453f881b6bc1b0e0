package com.tordavio.client.features.user.model

/**
 * Pairs an image's data string with its mime type.
 */
data class UserProfileImage (val data: String, val mime: String)

/*
 * Names one group that a Breed lists in its breedGroups.
 */
package com.tordavio.client.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@Keep
@StabilityInferred(parameters = 0)
data class BreedGroup(
    val id: Int = 0,
    val groupName: String = ""
) : Serializable

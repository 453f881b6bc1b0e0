/*
 * Two consent states, all or none, with nothing between.
 */
package com.tordavio.client.model

enum class ConsentStatus {
    ALL,
    NONE
}

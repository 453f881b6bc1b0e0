/*
 * Passes update checks straight through to AppService, with no caching or mapping.
 */
package com.tordavio.client.features.app.model

import com.tordavio.client.features.app.api.AppService

class AppRepository(private val service: AppService) {

    suspend fun checkForUpdates() = service.checkForUpdates()

}

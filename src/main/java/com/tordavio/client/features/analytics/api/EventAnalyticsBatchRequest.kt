/*
 * Request body for the batch event endpoint, holding the events as one list.
 */
package com.tordavio.client.features.analytics.api

import com.tordavio.client.features.analytics.model.EventAnalytics

data class EventAnalyticsBatchRequest(val events: List<EventAnalytics>)

/*
 * Page size shared by the pager config and the loader's request count.
 */
package com.tordavio.client.features.events.model

const val NOTIFICATIONS_PAGE_SIZE = 30
private const val NOTIFICATIONS_START_PAGE_INDEX = 0

/*
 * One ranking filter choice: its display text and its selection state.
 */
package com.tordavio.client.features.metrics.model

data class PetRankingFilterOption(val text: String, val selected: Boolean)

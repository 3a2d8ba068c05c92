/*
 * Gson wrapper for a history reply: a success flag plus the list of `HistoryItem` entries.
 */
package com.belrotro.homecrafter.data.model

data class HistoryResponse(val ok: Boolean, val items: List<HistoryItem>)

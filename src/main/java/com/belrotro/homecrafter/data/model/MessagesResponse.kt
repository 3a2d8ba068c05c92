/*
 * Wraps a success flag and a list of chat messages.
 */
package com.belrotro.homecrafter.data.model

/**
 * messages may be null when the key is absent.
 */
data class MessagesResponse(
    val ok: Boolean,
    val messages: List<ChatMessage>?
)

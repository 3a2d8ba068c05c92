package com.belrotro.homecrafter.data.model

import unnamed.JsonKey

/**
 * requestId is keyed as request_id; body keeps its own name.
 */
data class SendMessageBody(
    @field:JsonKey("request_id") val requestId: Long,
    val body: String,
)

/*
 * Message body whose request_id names the request the text belongs to.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class SendMessageBody(
    @field:SerializedName("request_id") val requestId: Long,
    val body: String,
)

package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

// --- Chat ---

data class ChatMessage(
    val id: Long,
    @SerializedName("request_id") val requestId: Long,
    @SerializedName("sender_id") val senderId: Long,
    @SerializedName("sender_name") val senderName: String?,
    val body: String,
    @SerializedName("created_at") val createdAt: String
)

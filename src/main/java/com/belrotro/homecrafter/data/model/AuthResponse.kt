/*
 * Reply carrying a success flag and a nullable token, user ID and role.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    val ok: Boolean,
    val token: String?,
    @SerializedName("user_id") val userId: Long?,
    val role: String?
)

/*
 * Login credentials for Gson serialization; deviceInfo maps to device_info and defaults to null.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    val email: String,
    val password: String,
    @SerializedName("device_info") val deviceInfo: String? = null
)

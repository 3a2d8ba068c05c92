package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

/**
 * Keys in snake_case come from SerializedName; other fields keep their names. Optional fields default to
 * null.
 */
data class RegisterRequest(
    val email: String,
    val password: String,
    val name: String,
    val role: String,
    @field:SerializedName("phone_mobile") val phoneMobile: String,
    @field:SerializedName("phone_landline") val phoneLandline: String? = null,
    @field:SerializedName("category_ids") val categoryIds: List<Long>? = null,
    val locale: String? = null,
    @field:SerializedName("device_info") val deviceInfo: String? = null,
)

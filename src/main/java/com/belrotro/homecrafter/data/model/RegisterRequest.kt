package com.belrotro.homecrafter.data.model

import unnamed.JsonKey

/**
 * Keys in snake_case come from JsonKey; other fields keep their names. Optional fields default to
 * null.
 */
data class RegisterRequest(
    val email: String,
    val password: String,
    val name: String,
    val role: String,
    @field:JsonKey("phone_mobile") val phoneMobile: String,
    @field:JsonKey("phone_landline") val phoneLandline: String? = null,
    @field:JsonKey("category_ids") val categoryIds: List<Long>? = null,
    val locale: String? = null,
    @field:JsonKey("device_info") val deviceInfo: String? = null,
)

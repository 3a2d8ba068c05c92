package com.belrotro.homecrafter.data.model

import unnamed.ua2

/**
 * Only the phones, address, avatar and createdAt may be null; createdAt stays a raw String.
 */
data class UserProfile(
    val id: Long,
    val email: String,
    val name: String,
    @field:ua2("phone_mobile") val phoneMobile: String?,
    @field:ua2("phone_landline") val phoneLandline: String?,
    @field:ua2("address_text") val addressText: String?,
    val role: String,
    val locale: String,
    @field:ua2("avatar_url") val avatarUrl: String?,
    @field:ua2("created_at") val createdAt: String?
)

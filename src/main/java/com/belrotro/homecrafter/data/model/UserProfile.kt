/*
 * User profile read from JSON via Gson, with snake_case keys mapped by SerializedName annotations.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class UserProfile(
    val id: Long,
    val email: String,
    val name: String,
    @field:SerializedName("phone_mobile") val phoneMobile: String?,
    @field:SerializedName("phone_landline") val phoneLandline: String?,
    @field:SerializedName("address_text") val addressText: String?,
    val role: String,
    val locale: String,
    @field:SerializedName("avatar_url") val avatarUrl: String?,
    @field:SerializedName("created_at") val createdAt: String?
)

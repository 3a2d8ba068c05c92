/*
 * Partial update body for the user's own profile: each field defaults to null, and multi-word
 * fields use snake_case JSON keys such as phone_mobile and avatar_url.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class ProfileUpdateRequest(
    val name: String? = null,
    @SerializedName("phone_mobile") val phoneMobile: String? = null,
    @SerializedName("phone_landline") val phoneLandline: String? = null,
    @SerializedName("address_text") val addressText: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
)

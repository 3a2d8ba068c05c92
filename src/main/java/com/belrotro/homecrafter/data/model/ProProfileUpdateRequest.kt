/*
 * Partial update body for a professional profile: every field defaults to null, so callers fill in
 * only what they set, and category_ids carries a list of Long ids.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class ProProfileUpdateRequest(
    val bio: String? = null,
    @SerializedName("service_radius_km") val serviceRadiusKm: Int? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    @SerializedName("category_ids") val categoryIds: List<Long>? = null,
)

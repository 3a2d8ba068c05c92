/*
 * Professional profile read from JSON, with snake_case keys mapped by SerializedName; every field
 * is nullable, so absent keys come through as null.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

/**
 * verified is read as an Int, not a Boolean.
 */
data class ProProfile(
    @SerializedName("user_id") val userId: Long?,
    val bio: String?,
    @SerializedName("service_radius_km") val serviceRadiusKm: Int?,
    val lat: Double?,
    val lng: Double?,
    @SerializedName("rating_avg") val ratingAvg: Double?,
    @SerializedName("rating_count") val ratingCount: Int?,
    val verified: Int?,
)

/*
 * A professional found near a location, with rating summary, service radius, coordinates and
 * distance, mapped from snake_case JSON keys.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

/**
 * verified is an Int rather than a Boolean, so the numeric flag is kept as sent, and distanceKm
 * may be null.
 */
data class NearbyPro(
    @SerializedName("user_id") val userId: Long,
    val name: String,
    val bio: String?,
    @SerializedName("rating_avg") val ratingAvg: Double?,
    @SerializedName("rating_count") val ratingCount: Int?,
    val verified: Int?,
    @SerializedName("service_radius_km") val serviceRadiusKm: Int?,
    val lat: Double,
    val lng: Double,
    @SerializedName("distance_km") val distanceKm: Double?
)

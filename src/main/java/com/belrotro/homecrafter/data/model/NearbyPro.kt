package com.belrotro.homecrafter.data.model

import unnamed.ua2

/**
 * Only lat and lng are required coordinates; ratings, radius and distance may be null.
 */
data class NearbyPro(
    @ua2("user_id") val userId: Long,
    val name: String,
    val bio: String?,
    @ua2("rating_avg") val ratingAvg: Double?,
    @ua2("rating_count") val ratingCount: Int?,
    val verified: Int?,
    @ua2("service_radius_km") val serviceRadiusKm: Int?,
    val lat: Double,
    val lng: Double,
    @ua2("distance_km") val distanceKm: Double?
)

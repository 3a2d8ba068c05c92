package com.belrotro.homecrafter.data.model

import unnamed.ua2

/**
 * placeId, rating, ratingCount and address are nullable; name, lat and lng are required.
 */
data class GooglePlace(
    @ua2("place_id") val placeId: String?,
    val name: String,
    val lat: Double,
    val lng: Double,
    val rating: Double?,
    @ua2("rating_count") val ratingCount: Int?,
    val address: String?
)

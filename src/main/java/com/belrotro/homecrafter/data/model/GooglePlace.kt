/*
 * Place record parsed by Gson, with a required name and coordinates; `place_id`, `rating`,
 * `rating_count` and `address` may all be null.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class GooglePlace(
    @SerializedName("place_id") val placeId: String?,
    val name: String,
    val lat: Double,
    val lng: Double,
    val rating: Double?,
    @SerializedName("rating_count") val ratingCount: Int?,
    val address: String?
)

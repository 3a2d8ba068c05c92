/*
 * Nearby search result holding an ok flag, a list of NearbyPro and a nullable google_places list.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class ProsNearbyResponse(
    val ok: Boolean,
    val pros: List<NearbyPro>,
    @SerializedName("google_places") val googlePlaces: List<GooglePlace>? = null,
)

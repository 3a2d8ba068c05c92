/*
 * Gson payload for editing a request: category, title, description, coordinates and optional
 * photos.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class UpdateRequestBody(
    @field:SerializedName("request_id") val requestId: Long,
    @field:SerializedName("category_id") val categoryId: Long,
    val title: String,
    val description: String,
    val photos: List<String>? = null,
    val lat: Double,
    val lng: Double,
    @field:SerializedName("address_text") val addressText: String? = null
)

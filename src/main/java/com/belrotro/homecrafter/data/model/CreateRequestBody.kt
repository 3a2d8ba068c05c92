/*
 * Gson request body that creates a request in a category at a coordinate; `photos` and
 * `addressText` default to null and may be left out.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class CreateRequestBody(
    @SerializedName("category_id")    val categoryId: Long,
    val title: String,
    val description: String,
    val photos: List<String>? = null,
    val lat: Double,
    val lng: Double,
    @SerializedName("address_text") val addressText: String? = null
)

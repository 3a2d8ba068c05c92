package com.belrotro.homecrafter.data.model

import unnamed.ua2

/**
 * photos and addressText default to null, while lat and lng are always required.
 */
data class UpdateRequestBody(
    @field:ua2("request_id") val requestId: Long,
    @field:ua2("category_id") val categoryId: Long,
    val title: String,
    val description: String,
    val photos: List<String>? = null,
    val lat: Double,
    val lng: Double,
    @field:ua2("address_text") val addressText: String? = null
)

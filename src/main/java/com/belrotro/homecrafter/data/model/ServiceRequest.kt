package com.belrotro.homecrafter.data.model

import unnamed.JsonKey

/**
 * categoryName uses categoryNameEn only when isEnglish() and it is non-blank. Otherwise it uses
 * categoryNameEs, so an English name of " " still yields the Spanish name. Result is null only on
 * that fallback.
 */
data class ServiceRequest(
    val id: Long,
    @field:JsonKey("client_id") val clientId: Long?,
    @field:JsonKey("category_id") val categoryId: Long,
    val title: String,
    val description: String,
    val photos: List<String>? = null,
    val lat: Double,
    val lng: Double,
    @field:JsonKey("address_text") val addressText: String?,
    val status: String,
    @field:JsonKey("assigned_pro_id") val assignedProId: Long?,
    @field:JsonKey("created_at") val createdAt: String,
    @field:JsonKey("category_slug") val categorySlug: String?,
    @field:JsonKey("name_es") val categoryNameEs: String?,
    @field:JsonKey("name_en") val categoryNameEn: String?,
    @field:JsonKey("offer_count") val offerCount: Int?,
    @field:JsonKey("distance_km") val distanceKm: Double?,
) {
    /** Locale-aware category name. */
    val categoryName: String?
        get() = if (isEnglish() && !categoryNameEn.isNullOrBlank()) categoryNameEn else categoryNameEs
}

/*
 * Describes one service request as Gson maps it: place, status, creation time, offer count,
 * distance, and the category's slug with its Spanish and English names, plus a getter that chooses
 * between those names.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

/**
 * categoryName returns categoryNameEn only if isEnglish() is true and that name is neither null
 * nor blank, so an English setting with a blank name_en still yields name_es, which may itself be
 * null.
 */
data class ServiceRequest(
    val id: Long,
    @field:SerializedName("client_id") val clientId: Long?,
    @field:SerializedName("category_id") val categoryId: Long,
    val title: String,
    val description: String,
    val photos: List<String>? = null,
    val lat: Double,
    val lng: Double,
    @field:SerializedName("address_text") val addressText: String?,
    val status: String,
    @field:SerializedName("assigned_pro_id") val assignedProId: Long?,
    @field:SerializedName("created_at") val createdAt: String,
    @field:SerializedName("category_slug") val categorySlug: String?,
    @field:SerializedName("name_es") val categoryNameEs: String?,
    @field:SerializedName("name_en") val categoryNameEn: String?,
    @field:SerializedName("offer_count") val offerCount: Int?,
    @field:SerializedName("distance_km") val distanceKm: Double?,
) {
    /** Locale-aware category name. */
    val categoryName: String?
        get() = if (isEnglish() && !categoryNameEn.isNullOrBlank()) categoryNameEn else categoryNameEs
}

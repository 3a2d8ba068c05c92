/*
 * A price offer on a request, joined with the offering pro's name, contact details and rating
 * summary.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

/**
 * priceCents holds the amount in hundredths of the currency unit, so 1250 with currency EUR means
 * 12.50; status and createdAt stay raw strings, and every pro-related field may be null.
 */
data class Offer(
    val id: Long,
    @SerializedName("request_id") val requestId: Long?,
    @SerializedName("pro_id") val proId: Long?,
    @SerializedName("price_cents") val priceCents: Long,
    val currency: String,
    val message: String?,
    val status: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("pro_name") val proName: String?,
    @SerializedName("pro_email") val proEmail: String?,
    @SerializedName("pro_avatar_url") val proAvatarUrl: String?,
    @SerializedName("pro_phone_mobile") val proPhoneMobile: String?,
    @SerializedName("pro_phone_landline") val proPhoneLandline: String?,
    @SerializedName("rating_avg") val ratingAvg: Double?,
    @SerializedName("rating_count") val ratingCount: Int?
)

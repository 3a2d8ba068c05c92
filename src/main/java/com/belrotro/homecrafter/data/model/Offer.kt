package com.belrotro.homecrafter.data.model

import unnamed.ua2

/**
 * Price is a whole Long with no fraction; status and createdAt stay raw strings, and every pro and
 * rating field may be null.
 */
data class Offer(
    val id: Long,
    @ua2("request_id") val requestId: Long?,
    @ua2("pro_id") val proId: Long?,
    @ua2("price_cents") val priceCents: Long,
    val currency: String,
    val message: String?,
    val status: String,
    @ua2("created_at") val createdAt: String,
    @ua2("pro_name") val proName: String?,
    @ua2("pro_email") val proEmail: String?,
    @ua2("pro_avatar_url") val proAvatarUrl: String?,
    @ua2("pro_phone_mobile") val proPhoneMobile: String?,
    @ua2("pro_phone_landline") val proPhoneLandline: String?,
    @ua2("rating_avg") val ratingAvg: Double?,
    @ua2("rating_count") val ratingCount: Int?
)

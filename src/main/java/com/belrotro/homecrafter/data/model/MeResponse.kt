/*
 * A user profile, optional pro profile, category ids and subscription status, mapped from
 * snake_case JSON keys.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without the constructor, so the null defaults are not applied and absent keys
 * leave fields null.
 */
data class MeResponse(
    val ok: Boolean,
    val user: UserProfile,
    @SerializedName("pro_profile") val proProfile: ProProfile?,
    @SerializedName("category_ids") val categoryIds: List<Long>? = null,
    val subscription: SubscriptionStatus? = null
)

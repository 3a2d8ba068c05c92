package com.belrotro.homecrafter.data.model

import unnamed.ua2

/**
 * proProfile must be passed explicitly; categoryIds and subscription default to null.
 */
data class MeResponse(
    val ok: Boolean,
    val user: UserProfile,
    @ua2("pro_profile") val proProfile: ProProfile?,
    @ua2("category_ids") val categoryIds: List<Long>? = null,
    val subscription: SubscriptionStatus? = null
)

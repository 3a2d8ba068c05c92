/*
 * Pairs a success flag with the subscription status that comes with it.
 */
package com.belrotro.homecrafter.data.model

data class SubscriptionResponse(
    val ok: Boolean,
    val subscription: SubscriptionStatus
)

/*
 * Subscription state: enforced and active flags, a nullable expiry string and a billing account
 * id.
 */
package com.belrotro.homecrafter.data.model

import unnamed.ua2

data class SubscriptionStatus(
    val enforced: Boolean,
    val active: Boolean,
    @field:ua2("expires_at") val expiresAt: String?,
    @field:ua2("billing_account_id") val billingAccountId: String
)

/*
 * Carries a purchase token as the single field of a verification payload.
 */
package com.belrotro.homecrafter.data.model

import unnamed.ua2

data class VerifySubscriptionBody(
    @field:ua2("purchase_token") val purchaseToken: String
)

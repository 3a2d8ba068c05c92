/*
 * Gson payload for updating an offer's price in cents, with an optional message.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class UpdateOfferBody(
    @field:SerializedName("offer_id") val offerId: Long,
    @field:SerializedName("price_cents") val priceCents: Long,
    val message: String? = null
)

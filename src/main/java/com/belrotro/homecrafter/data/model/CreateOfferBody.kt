/*
 * Offer body: price in whole cents (4550 means 45.50), with currency defaulting to EUR.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class CreateOfferBody(
    @SerializedName("request_id") val requestId: Long,
    @SerializedName("price_cents") val priceCents: Long,
    val currency: String = "EUR",
    val message: String? = null
)

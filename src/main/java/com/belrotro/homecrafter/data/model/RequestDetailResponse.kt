/*
 * Pairs one service request with its nullable offer list and an optional my_offer entry.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class RequestDetailResponse(
    val ok: Boolean,
    val request: ServiceRequest,
    val offers: List<Offer>?,
    @field:SerializedName("my_offer") val myOffer: Offer? = null,
)

package com.belrotro.homecrafter.data.model

import unnamed.ua2

/**
 * priceCents holds whole cents in a Long, e.g. 1999 for 19.99; message defaults to null.
 */
data class UpdateOfferBody(
    @field:ua2("offer_id") val offerId: Long,
    @field:ua2("price_cents") val priceCents: Long,
    val message: String? = null
)

/*
 * Reply to creating an offer: a success flag and the offer ID.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class CreateOfferResponse(
    val ok: Boolean,
    @SerializedName("offer_id") val offerId: Long
)

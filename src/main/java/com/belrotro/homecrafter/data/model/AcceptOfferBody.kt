package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

// --- Ofertas ---

data class AcceptOfferBody(
    @SerializedName("offer_id") val offerId: Long
)

/*
 * Reply to accepting an offer: success flag, request ID and assigned professional ID.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class AcceptOfferResponse(
    val ok: Boolean,
    @SerializedName("request_id") val requestId: Long,
    @SerializedName("assigned_pro_id") val assignedProId: Long
)

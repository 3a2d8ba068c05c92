/*
 * Gson-mapped reply to request creation, with a success flag and the new `request_id`.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class CreateRequestResponse(
    val ok: Boolean,
    @SerializedName("request_id") val requestId: Long
)

/*
 * Request body naming, under the JSON key request_id, the request to complete.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class CompleteRequestBody(
    @SerializedName("request_id") val requestId: Long
)

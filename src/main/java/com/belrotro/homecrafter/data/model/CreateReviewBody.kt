/*
 * Review payload that ties a rating to a request through `request_id`; `comment` defaults to null.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class CreateReviewBody(
    @SerializedName("request_id") val requestId: Long,
    val rating: Int,
    val comment: String? = null
)

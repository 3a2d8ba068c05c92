package com.belrotro.homecrafter.data.model

import unnamed.ua2

/**
 * comment defaults to null, so a review may carry only a rating.
 */
data class CreateReviewBody(
    @ua2("request_id") val requestId: Long,
    val rating: Int,
    val comment: String? = null
)

package com.belrotro.homecrafter.data.model

import unnamed.ua2

/**
 * Both fields are non-null and have no defaults.
 */
data class CreateRequestResponse(
    val ok: Boolean,
    @ua2("request_id") val requestId: Long
)

package com.belrotro.homecrafter.data.model

import unnamed.ua2

/**
 * deviceInfo defaults to null, so callers may omit it entirely.
 */
data class LoginRequest(
    val email: String,
    val password: String,
    @ua2("device_info") val deviceInfo: String? = null
)

/*
 * Error reply; every field has a default, so ok starts false.
 */
package com.belrotro.homecrafter.data.model

data class ApiError(
    val ok: Boolean = false,
    val error: String? = null,
    val message: String? = null
)

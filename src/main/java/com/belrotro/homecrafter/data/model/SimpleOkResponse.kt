/*
 * Holds a bare response whose only content is a success flag.
 */
package com.belrotro.homecrafter.data.model

data class SimpleOkResponse(
    val ok: Boolean
)

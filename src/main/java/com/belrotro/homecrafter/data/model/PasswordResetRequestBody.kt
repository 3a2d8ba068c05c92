/*
 * JSON body holding only the email address that a password reset is requested for.
 */
package com.belrotro.homecrafter.data.model

data class PasswordResetRequestBody(
    val email: String,
)

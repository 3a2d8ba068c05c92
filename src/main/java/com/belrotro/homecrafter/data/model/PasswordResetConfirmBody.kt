/*
 * JSON body pairing an email and reset code with the new password, sent under the new_password
 * key.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class PasswordResetConfirmBody(
    val email: String,
    val code: String,
    @SerializedName("new_password") val newPassword: String,
)

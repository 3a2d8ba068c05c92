/*
 * Carries the password sent when asking to delete the account.
 */
package com.belrotro.homecrafter.data.model

data class AccountDeleteRequest(val password: String)

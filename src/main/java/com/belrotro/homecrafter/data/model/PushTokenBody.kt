/*
 * JSON body sending a single push token under the fcm_token key.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class PushTokenBody(
    @SerializedName("fcm_token") val fcmToken: String,
)

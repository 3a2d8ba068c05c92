/*
 * Upload result read from JSON, holding an ok flag and the url string returned for the photo.
 */
package com.belrotro.homecrafter.data.model

data class PhotoUploadResponse(
    val ok: Boolean,
    val url: String,
)

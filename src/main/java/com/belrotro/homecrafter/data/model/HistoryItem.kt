/*
 * One history entry parsed by Gson from snake_case JSON keys. Apart from `id`, `title`, `status`
 * and `created_at`, every field is nullable. `categoryName` picks the category label to show from
 * the two localized names.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

data class HistoryItem(
    val id: Long,
    val title: String,
    val status: String,
    @SerializedName("created_at")     val createdAt: String,
    @SerializedName("last_activity_at") val lastActivityAt: String?,
    @SerializedName("category_slug") val categorySlug: String?,
    @SerializedName("name_es") val categoryNameEs: String?,
    @SerializedName("name_en") val categoryNameEn: String?,
    @SerializedName("counterpart_name") val counterpartName: String?,
    @SerializedName("price_cents") val priceCents: Long?,
    val currency: String?,
    @SerializedName("offer_count")    val offerCount: Int?,
    @SerializedName("my_offer_status") val myOfferStatus: String?,
    @SerializedName("message_count")  val messageCount: Int?,
    @SerializedName("my_rating")      val myRating: Int?,
    @SerializedName("their_rating")   val theirRating: Int?
) {
    /**
     * Uses the English name only when `isEnglish()` is true and `name_en` has non-blank text; for
     * example, a `name_en` of spaces falls back to `name_es`, which may itself be null.
     */
    val categoryName: String?
        get() = if (isEnglish() && !categoryNameEn.isNullOrBlank()) categoryNameEn else categoryNameEs
}

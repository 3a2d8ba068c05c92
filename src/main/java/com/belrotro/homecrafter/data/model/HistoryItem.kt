package com.belrotro.homecrafter.data.model

import unnamed.ua2

data class HistoryItem(
    val id: Long,
    val title: String,
    val status: String,
    @ua2("created_at")     val createdAt: String,
    @ua2("last_activity_at") val lastActivityAt: String?,
    @ua2("category_slug") val categorySlug: String?,
    @ua2("name_es") val categoryNameEs: String?,
    @ua2("name_en") val categoryNameEn: String?,
    @ua2("counterpart_name") val counterpartName: String?,
    @ua2("price_cents") val priceCents: Long?,
    val currency: String?,
    @ua2("offer_count")    val offerCount: Int?,
    @ua2("my_offer_status") val myOfferStatus: String?,
    @ua2("message_count")  val messageCount: Int?,
    @ua2("my_rating")      val myRating: Int?,
    @ua2("their_rating")   val theirRating: Int?
) {
    /**
     * Uses categoryNameEn only when isEnglish() is true and it is not null or blank; otherwise it
     * returns categoryNameEs, which may itself be null.
     */
    val categoryName: String?
        get() = if (isEnglish() && !categoryNameEn.isNullOrBlank()) categoryNameEn else categoryNameEs
}

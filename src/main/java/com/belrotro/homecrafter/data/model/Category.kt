package com.belrotro.homecrafter.data.model

import com.google.gson.annotations.SerializedName

/**
 * Holds both Spanish and English names; localizedName picks one according to isEnglish().
 */
data class Category(
    val id: Long,
    val slug: String,
    @SerializedName("name_es") val nameEs: String,
    @SerializedName("name_en") val nameEn: String,
    val icon: String?
) {
    // Falls back to the Spanish name when the English one is blank
    val localizedName: String
        get() = if (isEnglish()) nameEn.ifBlank { nameEs } else nameEs
}

/*
 * Reply pairing a success flag with a list of Category items.
 */
package com.belrotro.homecrafter.data.model

data class CategoriesResponse(
    val ok: Boolean,
    val categories: List<Category>
)

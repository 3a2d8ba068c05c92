/*
 * Checks that Gson maps a snake_case service request into ServiceRequest and that the derived
 * categoryName picks the Spanish or English category name from the current default locale. The
 * test changes the process-wide default Locale, so an @After hook puts the saved one back.
 */
package com.belrotro.homecrafter.data.model

import com.google.gson.Gson
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ServiceRequestJsonTest {
    /**
     * Captured when the instance is built, so restoreLocale can undo the Locale.setDefault calls
     * and later tests see the original default.
     */
    private val saved = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    /**
     * The name_en value is spliced into the JSON text, so one fixture can carry a real English
     * name or a blank one.
     */
    private fun parse(nameEn: String) = Gson().fromJson(
        """{"id":7,"client_id":3,"category_id":2,"title":"Grifo","description":"Gotea","lat":40.4,"lng":-3.7,
           "address_text":"Calle Mayor 1","status":"open","assigned_pro_id":null,"created_at":"2026-01-01",
           "category_slug":"plumbing","name_es":"Fontanería","name_en":"$nameEn","offer_count":4,"distance_km":1.5}""",
        ServiceRequest::class.java,
    )

    @Test
    fun snakeCaseKeysParseAndCategoryNameFollowsLocale() {
        val request = parse("Plumbing")
        assertEquals(2L, request.categoryId)
        assertEquals("Calle Mayor 1", request.addressText)
        assertEquals(4, request.offerCount)
        assertEquals(1.5, request.distanceKm!!, 0.0)
        // The same parsed object is read under two locales, which shows that categoryName is
        // worked out on each read rather than fixed at parse time.
        Locale.setDefault(Locale("es", "ES"))
        assertEquals("Fontanería", request.categoryName)
        Locale.setDefault(Locale.ENGLISH)
        assertEquals("Plumbing", request.categoryName)
        // The locale is still English here, yet a blank English name (" ") yields the Spanish name
        // instead.
        assertEquals("Fontanería", parse(" ").categoryName)
    }
}

/*
 * Wraps a list of service requests with an ok flag.
 */
package com.belrotro.homecrafter.data.model

data class RequestsListResponse(
    val ok: Boolean,
    val requests: List<ServiceRequest>,
)

/*
 * Holds an error reply's ok flag and violation map, both required when read from JSON.
 */
package com.fensanix.sdk.network.retrofit.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ErrorResponse(
    @Json(name = "ok") val isOk: Boolean,
    @Json(name = "violation_list") val violationList: Map<String, String>
)

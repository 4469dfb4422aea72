/*
 * Holds an ok flag, which falls back to false when absent, and seven required strings; each one
 * maps to the JSON name given in @Json.
 */
package com.fensanix.sdk.model.pojo.file

import com.fensanix.sdk.model.pojo.response.Response
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessResponse(
    @Json(name="ok") override val isOk: Boolean = false,
    @Json(name="url") val url: String,
    @Json(name="date") val date: String,
    @Json(name="policy") val policy: String,
    @Json(name="credential") val credential: String,
    @Json(name="algorithm") val algorithm: String,
    @Json(name="signature") val signature: String,
    @Json(name="key") val key: String
) : Response()

/*
 * Carries a signature, a numeric timestamp, a host read from the "url" key, a metadata string and
 * an ok flag that defaults to false.
 */
package com.fensanix.sdk.model.pojo.media

import com.fensanix.sdk.model.pojo.response.Response
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaSignResponse(
    @Json(name = "sign") val sign: String,
    @Json(name = "ts") val ts: Long,
    @Json(name = "url") val host: String,
    @Json(name = "metadata") val metadata: String,
    @Json(name = "ok") override val isOk: Boolean = false
) : Response()

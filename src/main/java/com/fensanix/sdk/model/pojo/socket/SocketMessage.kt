package com.fensanix.sdk.model.pojo.socket

import moshi.Json
import moshi.JsonClass

/**
 * Only type is required. The other six fields default to null when their keys are absent from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class SocketMessage(
    @Json(name = "type") val type: String,
    @Json(name = "data") val data: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "context") val context: String? = null,
    @Json(name = "to") val to: String? = null,
    @Json(name = "from") val from: String? = null,
    @Json(name = "parent") val parent: String? = null
)

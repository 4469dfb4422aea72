package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * platform may be absent from input and then defaults to "android".
 */
@JsonClass(generateAdapter = true)
data class Device(
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "platform") val platform: String = "android",
    @Json(name = "token") val token: String
)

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
) {
    /**
     * For Java callers of the defaulting constructor: bit 1 of mask set means platform takes its
     * default.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(deviceId: String, platform: String?, token: String, mask: Int, marker: Any?) :
        this(deviceId, if (mask and 2 != 0 || platform == null) "android" else platform, token)
}

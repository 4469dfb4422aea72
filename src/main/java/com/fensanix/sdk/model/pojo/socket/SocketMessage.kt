/*
 * Holds one socket message: a required type plus six optional strings that default to null and map
 * to same-named JSON keys.
 */
package com.fensanix.sdk.model.pojo.socket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Example for the mask constructor: mask 6 sets bits 2 and 4, so data and id become null while the
 * other passed values are kept.
 */
@JsonClass(generateAdapter = true)
data class SocketMessage(
    @JvmField
    @Json(name = "type") val type: String,
    @JvmField
    @Json(name = "data") val data: String? = null,
    @JvmField
    @Json(name = "id") val id: String? = null,
    @JvmField
    @Json(name = "context") val context: String? = null,
    @JvmField
    @Json(name = "to") val to: String? = null,
    @JvmField
    @Json(name = "from") val from: String? = null,
    @JvmField
    @Json(name = "parent") val parent: String? = null
) {
    /** For Java callers of the default-argument form: bits of mask name the arguments left at null. */
    constructor(type: String, data: String?, id: String?, context: String?, to: String?, from: String?,
        parent: String?, mask: Int, marker: Any?) : this(type, if (mask and 2 != 0) null else data,
        if (mask and 4 != 0) null else id, if (mask and 8 != 0) null else context, if (mask and 16 != 0) null else to,
        if (mask and 32 != 0) null else from, if (mask and 64 != 0) null else parent)
}

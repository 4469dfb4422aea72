/*
 * Holds a reply's ok flag (default false) and optional error strings (default null).
 */
package com.fensanix.sdk.model.pojo.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Response (
    @Json(name = "ok") open val isOk: Boolean = false,
    @Json(name = "error_list") val errorList: List<String>? = null
) {}

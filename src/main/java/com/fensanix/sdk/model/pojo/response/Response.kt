package com.fensanix.sdk.model.pojo.response

import moshi.Json
import moshi.JsonClass

/**
 * Both properties have defaults, so an empty JSON object parses to isOk false with a null
 * errorList.
 */
@JsonClass(generateAdapter = true)
open class Response (
    @Json(name = "ok") val isOk: Boolean = false,
    @Json(name = "error_list") val errorList: List<String>? = null
) {}

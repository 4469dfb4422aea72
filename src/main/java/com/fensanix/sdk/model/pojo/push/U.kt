/*
 * Pairs a push_id string with a user string; both keys are required.
 */
package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class U(
    @Json(name = "push_id") val pushId: String,
    @Json(name = "user") val user: String
)

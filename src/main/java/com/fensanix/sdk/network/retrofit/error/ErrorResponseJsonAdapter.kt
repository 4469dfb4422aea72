/*
 * Converts ErrorResponse to and from a JSON object with keys ok and violation_list, skipping other
 * keys. Both properties are required and have no defaults, so fromJson needs no mask. It reads
 * into nullable locals and builds the object directly once the object closes.
 */
package com.fensanix.sdk.network.retrofit.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [ErrorResponse].
 */
internal class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "violation_list")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isOk")
    /**
     * Reads violation_list as a JSON object whose keys and values are both strings.
     */
    private val violationMapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(
            MutableMap::class.java, String::class.java,
            String::class.java
        ), emptySet(), "violationList")

    override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var localIsOk: Boolean? = null
        var localViolationList: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null raises unexpectedNull here; a repeated key simply overwrites
                // the earlier value.
                0 -> localIsOk = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isOk", "ok", reader)
                1 -> localViolationList = violationMapAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("violationList", "violation_list", reader)
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and raises missingProperty; for example,
        // {"ok":false} fails on violation_list.
        return ErrorResponse(
            localIsOk ?: throw Util.missingProperty("isOk", "ok", reader),
            localViolationList ?: throw Util.missingProperty("violationList", "violation_list",
                reader)
        )
    }

    /**
     * Writes ok, then violation_list, with the map written through violationMapAdapter as a nested
     * JSON object.
     */
    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value_.isOk)
        writer.name("violation_list")
        violationMapAdapter.toJson(writer, value_.violationList)
        writer.endObject()
    }
}

/*
 * Converts U to and from JSON objects for Moshi. fromJson reads "push_id" and "user" in any order
 * and skips unknown keys. It builds U with the plain constructor, since no property has a default.
 * toJson writes both keys back in that order.
 */
package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UJsonAdapter(
    moshi: Moshi
) : JsonAdapter<U>() {
    /**
     * selectName returns 0 for push_id and 1 for user, matching the when branches; any other key
     * gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("push_id", "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "pushId")

    override fun fromJson(reader: JsonReader): U {
        var pushId: String? = null
        var user: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws instead of being stored.
                0 -> pushId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushId",
                        "push_id", reader)
                1 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each key must have appeared at least once; if one repeats, its last value is used.
        return U(
                pushId = pushId ?: throw Util.missingProperty("pushId", "push_id", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: U?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("push_id")
        stringAdapter.toJson(writer, value.pushId)
        writer.name("user")
        stringAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(U)"
}

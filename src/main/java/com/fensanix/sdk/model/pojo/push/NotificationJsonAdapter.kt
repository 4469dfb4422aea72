/*
 * Converts Notification to and from JSON objects for Moshi. fromJson reads both keys in any order
 * into nullable locals and skips unknown keys; if a key repeats, the later value wins. Neither
 * property has a default, so the plain constructor is used and no mask or reflection is involved.
 * toJson writes both keys in a fixed order.
 */
package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body_loc_key", "body_loc_args")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "key")

    /**
     * Built from the parameterized type List<String>, so Moshi resolves one adapter for the whole
     * array and its String elements.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "args")

    override fun fromJson(reader: JsonReader): Notification {
        var key: String? = null
        var args: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                        "body_loc_key", reader)
                // An explicit JSON null for the array throws, while an empty array yields an empty
                // list.
                1 -> args = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "args", "body_loc_args", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here rather than leaving a null in a non-null property.
        return Notification(
                key = key ?: throw Util.missingProperty("key", "body_loc_key", reader),
                args = args ?: throw Util.missingProperty("args", "body_loc_args", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Notification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body_loc_key")
        stringAdapter.toJson(writer, value.key)
        writer.name("body_loc_args")
        listOfStringAdapter.toJson(writer, value.args)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Notification)"
}
